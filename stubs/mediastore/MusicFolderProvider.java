// Stand-in: Android's MediaStore provider (authority "media"), which Robolectric lacks: answers audio queries
// with the mp3 / wav files in the device's Music folder, their names, sizes and durations read from the files;
// other tables (images, video) answer an empty cursor.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

public class MusicFolderProvider extends ContentProvider {
    private static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.IS_MUSIC};
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] MPEG1_RATES = {44100, 48000, 32000};

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * In this stub, selection, selectionArgs and sortOrder are ignored, unlike the platform
     * MediaStore, which filters and orders rows by them; here rows come in the sorted order of the
     * Music folder's file paths.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        if (files == null || !uri.getPathSegments().contains("audio")) {
            return cursor;
        }
        Arrays.sort(files);
        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();
            long duration;
            try {
                byte[] data = Files.readAllBytes(files[i].toPath());
                duration = name.endsWith(".mp3") ? mp3Duration(data) : name.endsWith(".wav") ? wavDuration(data) : -1;
            } catch (IOException e) {
                duration = -1;
            }
            if (duration < 0) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                row[c] = value(columns[c], i + 1, files[i], duration);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, long id, File file, long duration) {
        String name = file.getName();
        switch (column) {
            // The _ID is the file's position in the sorted folder listing, with skipped files
            // still counted, not a stored row id as in the platform MediaStore.
            case MediaStore.Audio.Media._ID: return id;
            case MediaStore.Audio.Media.TITLE: return name.substring(0, name.lastIndexOf('.'));
            case MediaStore.Audio.Media.DISPLAY_NAME: return name;
            case MediaStore.Audio.Media.DATA: return file.getPath();
            case MediaStore.Audio.Media.SIZE: return file.length();
            case MediaStore.Audio.Media.DURATION: return duration;
            // In this stub, IS_MUSIC is fixed at 1 for every row.
            case MediaStore.Audio.Media.IS_MUSIC: return 1;
            default: return null;
        }
    }

    // RIFF WAVE: length of the "data" chunk over the byte rate of the "fmt " chunk
    static long wavDuration(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        long byteRate = 0;
        for (int pos = 12; pos + 8 <= data.length; ) {
            String id = new String(data, pos, 4);
            int size = b.getInt(pos + 4);
            if (id.equals("fmt ")) {
                byteRate = b.getInt(pos + 16) & 0xffffffffL;
            } else if (id.equals("data") && byteRate > 0) {
                return Math.min(size & 0xffffffffL, data.length - pos - 8) * 1000 / byteRate;
            }
            pos += 8 + size + (size & 1);
        }
        return -1;
    }

    // MPEG audio layer III: the samples of every frame after an ID3v2 tag
    static long mp3Duration(byte[] data) {
        int pos = 0;
        if (data.length > 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            pos = 10 + ((data[6] & 0x7f) << 21 | (data[7] & 0x7f) << 14 | (data[8] & 0x7f) << 7 | (data[9] & 0x7f));
        }
        double seconds = 0;
        int frames = 0;
        while (pos + 4 <= data.length) {
            int b1 = data[pos + 1] & 0xff, b2 = data[pos + 2] & 0xff;
            int version = (b1 >> 3) & 3, bitrate = b2 >> 4, rate = (b2 >> 2) & 3;
            if ((data[pos] & 0xff) != 0xff || (b1 & 0xe0) != 0xe0 || version == 1 || ((b1 >> 1) & 3) != 1
                    || bitrate == 0 || bitrate == 15 || rate == 3) {
                pos++;
                continue;
            }
            int sampleRate = MPEG1_RATES[rate] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            int kbps = (version == 3 ? MPEG1_KBPS : MPEG2_KBPS)[bitrate];
            int samples = version == 3 ? 1152 : 576;
            seconds += (double) samples / sampleRate;
            frames++;
            pos += samples / 8 * kbps * 1000 / sampleRate + ((b2 >> 1) & 1);
        }
        return frames == 0 ? -1 : Math.round(seconds * 1000);
    }

    /**
     * In this stub, getType gives null for every uri and insert, delete and update change nothing,
     * while the platform MediaStore returns MIME types and writes its tables.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
