/*
 * Stand-in for the KProgressHUD progress dialog (not served by any registry), under its
 * obfuscated name: a plain Dialog a with a spinner and a label. e(style) sets the style,
 * c(label) the label, g the maximum progress and d(progress) the progress (both unused by
 * the spinner), f() shows, b() tells whether it is showing, a() dismisses.
 */
package f.g.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {
    public final Dialog a;
    public final ProgressBar progressBar;
    public final TextView label;
    public int g = 100;

    /** The HUD's styles; only the spinner is used. */
    public enum c_2 {
        SPIN_INDETERMINATE
    }

    public e_2(Context context) {
        a = new Dialog(context);
        a.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        label = new TextView(context);
        layout.addView(progressBar);
        layout.addView(label);
        a.setContentView(layout);
    }

    public e_2 e(c_2 style) {
        progressBar.setIndeterminate(style == c_2.SPIN_INDETERMINATE);
        return this;
    }

    public e_2 c(String text) {
        label.setText(text);
        return this;
    }

    public e_2 d(int progress) {
        progressBar.setMax(g);
        progressBar.setProgress(progress);
        return this;
    }

    public e_2 f() {
        a.show();
        return this;
    }

    public boolean b() {
        return a.isShowing();
    }

    public void a() {
        a.dismiss();
    }
}
