package u7;

public class a_2 extends ViewBinder {
}
