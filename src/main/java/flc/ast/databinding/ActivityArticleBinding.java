/*
 * Looks up the article list view by id in a given root view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The views of layout activity_article that the code uses.
 */
public class ActivityArticleBinding {
    public final RecyclerView rvArticle;

    /**
     * The constructor is private, so bind is the only way in. rvArticle stays null if the root has
     * no view with this id.
     */
    private ActivityArticleBinding(View root) {
        rvArticle = root.findViewById(R.id.rvArticle);
    }

    public static ActivityArticleBinding bind(View root) {
        return new ActivityArticleBinding(root);
    }
}
