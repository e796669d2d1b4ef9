package timewarp.preview

import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity

suspend fun ShareImageCoroutine(a: PreviewActivity, pkg: String?) = a.shareImage(pkg)
