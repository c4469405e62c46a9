/*
 * Holds one page at a time in R.id.container and sends each entry button to its page, dialog or
 * screen. The calendar page is shown at first start, and the entry handler swaps pages or opens a
 * tool.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import flc.ast.R;
import flc.ast.dialog.ConstDialog;
import flc.ast.dialog.DivinationDialog;
import flc.ast.fragment.ArticleFragment;
import flc.ast.fragment.CalendarFragment;
import stark.common.base.StkBlessType;

/**
 * The start: the calendar and article pages, and an entry to each tool.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the current page, so adding one here
        // again would replace it.
        if (savedInstanceState == null) {
            showPage(new CalendarFragment());
        }
    }

    private void showPage(Fragment page) {
        // commitNow applies the replacement at once instead of queuing it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commitNow();
    }

    public void onEntry(View view) {
        int id = view.getId();
        if (id == R.id.btnCalendar) {
            showPage(new CalendarFragment());
        } else if (id == R.id.btnArticle) {
            showPage(new ArticleFragment());
        } else if (id == R.id.btnZhouYi || id == R.id.btnGuanYin) {
            // btnZhouYi gives the ZHOU_YI_64 lot type; btnGuanYin gives GUAN_YIN.
            new DivinationDialog(this, id == R.id.btnZhouYi ? StkBlessType.ZHOU_YI_64 : StkBlessType.GUAN_YIN).show();
        } else if (id == R.id.btnConst) {
            new ConstDialog(this).show();
        } else {
            // The chain ends on ZyczActivity, so any id that matches none of the earlier checks
            // opens that screen.
            Class<?> screen = id == R.id.btnBzhh ? BzhhActivity.class : id == R.id.btnSzfc ? SzfcResultActivity.class
                    : id == R.id.btnXmcs ? XmcsActivity.class : id == R.id.btnZgjm ? ZgjmActivity.class : ZyczActivity.class;
            startActivity(new Intent(this, screen));
        }
    }
}
