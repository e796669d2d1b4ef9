package app.editor.sheet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dorverel.facescanner.timewarpfilter.R;

// A plain activity that hosts a sheet the way the video editor does.
public class SheetHost extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_TimeWarpScan);
        super.onCreate(savedInstanceState);
    }
}
