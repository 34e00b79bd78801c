/* Stand-in for androidtagview's TagView (co.lujun.androidtagview.TagView, not served here): one tag, shown as a text view. */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

public class TagView extends TextView {

    public TagView(Context context, String text) {
        super(context);
        int padding = dp(10);
        setText(text);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.DKGRAY);
        setPadding(padding, dp(5), padding, dp(5));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF0F0F0);
        background.setCornerRadius(dp(15));
        setBackground(background);
    }

    int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Nothing here fires onTagCrossClick, which the library sends when a tag's cross icon is
     * tapped.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
