// Stand-in: the PhotoEditor fork's Text graphic (the fork is not served): a TextView layer with its text and style.
package layer;

import android.view.ViewGroup;
import android.widget.TextView;

import app.text.TextLayerHolder;
import pd.LayerType;

public class TextDraft extends LayerGraphic {
    public TextLayerHolder layer;
    public String text;
    public TextView textView;

    public TextDraft(ViewGroup parent, TextView textView) {
        super(parent, textView, LayerType.TEXT);
        this.textView = textView;
    }

    @Override
    public String getText() {
        return text;
    }
}
