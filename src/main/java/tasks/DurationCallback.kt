/*
 * Turns the add-text sheet's result into a canvas graphic and a list row. A TextView gets the text
 * and style. A TextDraft then carries the style, text and start and end, StickerPanel attaches the
 * draft, the editor adds it, and it goes in at position 0 of textAdapter.
 */
package tasks

import android.widget.TextView
import app.editor.sheet.OnStyleChangedListener
import app.text.TextLayerHolder
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorActivity
import layer.TextDraft
import photoeditor.StickerPanel

// A new text from the add-text sheet: a text graphic on the canvas, first in the text list.
class DurationCallback(private val a: VideoEditorActivity) : OnStyleChangedListener {
    override fun onStyleApplied(text: String, style: TextLayerHolder, start: Int, end: Int) {
        val editor = a.editor
        val textView = TextView(a)
        textView.text = text
        style.applyTo(textView)
        val draft = TextDraft(editor.photoEditorView, textView)
        draft.layer = style
        draft.text = text
        draft.startTime = start
        draft.endTime = end
        StickerPanel(editor.photoEditorView, editor.imageView, editor.pinchTextScalable, editor.listener, editor.viewState).attach(draft)
        editor.addGraphic(draft)
        a.textAdapter.layers.add(0, draft)
        a.textAdapter.notifyItemInserted(0)
        // Inserting at 0 shifts every row down one place, so the whole list is marked changed as
        // well as the new row.
        a.textAdapter.notifyItemRangeChanged(0, a.textAdapter.layers.size)
    }
}
