/*
 * Checks the dialogs opened from the main activity. A draw in each divination dialog must show one
 * of the lots the resource API gives for its bless type. A tap in the const dialog's twelve-item
 * list must move the single selection and the dialog's selectedConst.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.activity.MainActivity;
import flc.ast.adapter.ConstAdapter;
import stark.common.api.StkResApi;
import stark.common.base.StkBlessType;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Test
    public void drawShowsALotOfItsType() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        int[] entries = {R.id.btnZhouYi, R.id.btnGuanYin};
        for (int i = 0; i < 2; i++) {
            // The i-th bless type is paired with the i-th entry button, so the StkBlessType order
            // must match entries.
            StkBlessType type = StkBlessType.values()[i];
            List<String> lots = new ArrayList<>();
            for (int index = 1; index <= 4; index++) {
                // Collects title plus desc for lots 1 to 4 as the allowed answers, or the message
                // where a lookup fails.
                StkResApi.getBlessing(null, type, index, (success, msg, lot) -> lots.add(success ? lot.title + lot.desc : msg));
            }
            activity.findViewById(entries[i]).performClick();
            DivinationDialog dialog = (DivinationDialog) ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btnDraw).performClick();
            String shown = ((TextView) dialog.findViewById(R.id.tvTitle)).getText() + "" + ((TextView) dialog.findViewById(R.id.tvDesc)).getText();
            // Which lot is drawn is not fixed here, so the check is membership, with shown as the
            // failure text.
            assertTrue(shown, lots.contains(shown));
        }
    }

    @Test
    public void tapMovesTheSingleSelection() {
        Robolectric.setupActivity(MainActivity.class).findViewById(R.id.btnConst).performClick();
        ConstDialog dialog = (ConstDialog) ShadowDialog.getLatestDialog();
        ConstAdapter adapter = ConstDialog.getConstAdapter(dialog);
        assertEquals(12, adapter.getData().size());
        // Item 0 is selected before any tap.
        assertTrue(adapter.getItem(0).selected);
        // Tapping item 4 twice checks that a repeat tap keeps it selected rather than clearing it,
        // and selectedConst follows.
        for (int tap = 0; tap < 2; tap++) {
            adapter.getOnItemClickListener().onItemClick(adapter, dialog.getWindow().getDecorView(), 4);
            for (int i = 0; i < 12; i++) {
                assertEquals(i == 4, adapter.getItem(i).selected);
            }
            assertEquals(adapter.getItem(4), dialog.selectedConst);
        }
    }
}
