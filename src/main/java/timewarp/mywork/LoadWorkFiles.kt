package timewarp.mywork

import android.content.Context
import app.util2.MyWorkFilesLoader
import java.io.File

@Suppress("UNCHECKED_CAST")
fun loadWorkFiles(ctx: Context, fileType: Int): List<File> = MyWorkFilesLoader(ctx, fileType, null).invokeSuspend(Unit) as List<File>
