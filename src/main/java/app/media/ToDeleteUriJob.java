/*
 * Coroutine job body that finds the MediaStore row whose stored file path equals a given file's
 * path and returns a content URI for it, or null when there is none. MiscUtils.isMp4File selects
 * the video collection for MP4 files and the images collection otherwise, both on the external
 * volume. The URI is the collection URI with the row's _id appended, the per-item form that
 * ContentResolver operations such as delete accept.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import app.util.MiscUtils;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "dorverel.facescanner.timewarpfilter.extentions.FileKt$toDeleteUri$2", f = "File.kt", l = {}, m = "invokeSuspend")
public final class ToDeleteUriJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File this_toDeleteUri;

    public ToDeleteUriJob(Context context, File file, Continuation completion) {
        super(2,  completion);
        this.context=context;
        this.this_toDeleteUri=file;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ToDeleteUriJob(context,this_toDeleteUri,  completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (( ToDeleteUriJob) (Object) create((CoroutineScope) p1, (Continuation<?>) (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri deleteUri;
        ResultKt.throwOnFailure(result);
        ContentResolver contentResolver = this.context.getContentResolver();
        File file2 = this.this_toDeleteUri;
        MiscUtils.isMp4File(this_toDeleteUri);
        // Only the _id column is requested because it is all the URI needs.
        String[] projection = new String[]{"_id"};
        Uri contentUri = MiscUtils.isMp4File(this_toDeleteUri) ?
        MediaStore.Video.Media.getContentUri("external")
        : MediaStore.Images.Media.getContentUri("external");
        // Matches the _data path column through a bound argument; if several rows share the path,
        // the first one the cursor returns wins.
        Cursor query = contentResolver.query(contentUri, projection, "_data = ?", new String[]{file2.getPath()}, null);
        if (query != null && query.moveToFirst()) {
            // The int id is widened to long for withAppendedId; for example, id 42 in the images
            // collection gives that collection's URI ending in /42.
            int id = query.getInt(query.getColumnIndexOrThrow(projection[0]));
            query.close();
            deleteUri = ContentUris.withAppendedId(contentUri, (long) id);
        } else {
            // A null cursor and an empty result both lead to null, and the cursor is closed on
            // both paths.
            if (query != null) {
                query.close();
            }
            deleteUri = null;
        }
        return deleteUri;
    }



}
