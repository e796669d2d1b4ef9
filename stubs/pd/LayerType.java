// Stand-in: the PhotoEditor fork's ViewType (ja.burhanrashid52.photoeditor.ViewType with the fork's names)
package pd;

public enum LayerType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}
