// Stand-in: the PhotoEditor fork's TextBorder (the fork is not served): a text background's colour and corner radius.
package app.text;

public class StyleValue {
    public int color;
    public float radius;

    public StyleValue(int color) {
        this.color = color;
    }
}
