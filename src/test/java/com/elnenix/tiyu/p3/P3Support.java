/*
 * Shared helpers for the p3 tests, built on AppTestSupport and Robolectric's ShadowDialog. They
 * sign in, wait on conditions, find dialogs and tabbed lists, and tap views with a check that a
 * listener took the tap. Every wait goes through AppTestSupport.waitUntil, so a helper returns
 * only after its condition has held.
 */
package com.elnenix.tiyu.p3;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;

import org.robolectric.shadows.ShadowDialog;

/** What the part's tests share: starting a screen as its caller does, tapping, waiting, reading it. */
final class P3Support {

    /**
     * Tokens handed to AppTestSupport.signedIn for the two kinds of user.
     */
    static final String STUDENT = "tok-p3-student";
    static final String TEACHER = "tok-p3-teacher";

    private P3Support() {
    }

    /** A signed-in user of the p3 data files, with the names the login leaves in the settings. */
    static void signedIn(String type) {
        // Only "2" selects the teacher; any other type, "1" included, signs in as the student.
        boolean teacher = "2".equals(type);
        AppTestSupport.signedIn(type, teacher ? TEACHER : STUDENT, teacher ? "T2001" : "20240001", teacher ? "王老师" : "张小明");
    }

    /** Runs the looper until the condition on the screen holds (answers arrive on OkHttp's threads). */
    static void waitFor(Activity screen, java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitUntil(condition);
    }

    /** Waits for the dialog that holds the given view to show, and returns it. */
    static Dialog dialogWith(int viewId) {
        AppTestSupport.waitUntil(() -> {
            // Only the latest dialog is checked, so an older dialog that holds the view does not
            // count; the latest is read again after the wait and returned.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The list of the tab whose fragment was made with the given argument value. */
    static RecyclerView tabList(FragmentActivity host, String key, String value, int listId) {
        // Fragments are matched by an argument value, such as ReservationTest's status "", "T1" or
        // "T2"; the first match wins, and fragments without arguments are skipped.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && value.equals(f.getArguments().getString(key))) {
                // requireView throws if the matched fragment has no view yet.
                return f.requireView().findViewById(listId);
            }
        }
        // A missing tab fails the test instead of handing back null.
        throw new AssertionError("no tab " + value);
    }

    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as empty, so a wait on row counts can poll before the
        // first answer arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a row of a list (or the view with the given id inside it, when id is not 0). */
    static void tapRow(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Only laid-out rows have holders, so a row that is not on screen fails here.
        if (holder == null) throw new AssertionError("row " + position + " is not laid out");
        // id 0 means the row itself; any other id means a child view, such as R.id.rb_item in
        // QaTest.
        View target = id == 0 ? holder.itemView : holder.itemView.findViewById(id);
        // AppTestSupport.tap returns false when no tap was taken, and that becomes an
        // AssertionError so a test cannot pass on a tap that did nothing.
        if (!AppTestSupport.tap(target)) throw new AssertionError("row " + position + " did not take the tap");
    }

    /** A tap by a user who does not tap twice in a hurry, which a listener must take. */
    static void tap(View v) {
        if (!AppTestSupport.tap(v)) throw new AssertionError("view did not take the tap: " + v);
    }

    /** Waits for a dialog showing the given text, and returns it. */
    static Dialog dialogSaying(String text) {
        AppTestSupport.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The text may appear anywhere in the dialog's views, so part of a longer message is
            // enough to match.
            return d != null && d.isShowing() && AppTestSupport.texts(d.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
