/* Stand-in for androidtagview's TagContainerLayout (co.lujun.androidtagview.TagContainerLayout, not served here):
   shows each tag as a child TagView, wraps them into lines up to the maximum number of lines, and reports a tap
   on a tag to onTagClick(position, text) and a long press to onTagLongClick(position, text). */
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

/**
 * Only max lines, the click listener and the tags can be set here; the library also has setters
 * for tag colors, theme, cross and drag.
 */
public class TagContainerLayout extends ViewGroup {
    private int maxLines;
    private TagView.OnTagClickListener onTagClickListener;

    /**
     * XML attributes in attrs reach only the ViewGroup here, while the library also reads its own
     * attributes from them, such as max lines and tag colors.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setTags(String... tags) {
        setTags(Arrays.asList(tags));
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (String text : tags) {
            TagView tagView = new TagView(getContext(), text);
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(indexOfChild(v), text);
                }
            });
            tagView.setOnLongClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagLongClick(indexOfChild(v), text);
                }
                return true;
            });
            addView(tagView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        int height = placeTags(width, false);
        setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeTags(r - l, true);
    }

    private int placeTags(int width, boolean layout) {
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = Math.min(child.getMeasuredWidth(), right - left);
            int h = child.getMeasuredHeight();
            if (x > left && x + w > right) {
                if (maxLines > 0 && lines == maxLines) {
                    for (; layout && i < getChildCount(); i++) {
                        getChildAt(i).layout(0, 0, 0, 0);
                    }
                    break;
                }
                lines++;
                x = left;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight + getPaddingBottom();
    }
}
