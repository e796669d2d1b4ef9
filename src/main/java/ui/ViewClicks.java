package ui;

public class ViewClicks extends utils.CoroutineUtils {
}
