/*
 * Fills the sticker picker. It loads the sticker packs off the main thread and adds one tab per
 * pack, labelled with the pack's icon. It then links the tabs to the sticker list and submits
 * every pack's sticker paths as one flat list in pack order.
 */
package app.editor.tasks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import app.beldevo.BeldeVoController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorActivity

class PrepareStickersAction(
    private val activity: VideoEditorActivity
) {
    suspend fun run() = coroutineScope {
        // Only pack loading and icon decoding run on Dispatchers.IO; tabs are added back on the
        // caller's dispatcher.
        val currentPackList = withContext(Dispatchers.IO) {
            loadStickerModels(activity)
        }
        val emojisFromAllModels = mutableListOf<String>()
        val binding = activity.binding

        for (model in currentPackList) {
            // emojiPath is joined to each name with no separator added, so it must already end
            // with one where the asset path needs it.
            emojisFromAllModels.addAll(model.emojis.map {
                model.emojiPath + it
            })


            val emptyTextTabView = binding.tabStickersCategories.newTab()

            // single placeholder character that carries the pack icon
            val emptySpanId = SpannableString(" ")
            withContext(Dispatchers.IO) {
                // Opens the pack's representative asset and scales it to 100x100 pixels whatever
                // its aspect ratio.
                val bitmap = activity.assets.open(
                    model.emojiPath + model.represent
                ).use { BitmapFactory.decodeStream(it) }.let {
                    Bitmap.createScaledBitmap(
                        /* src = */ it,
                        /* dstWidth = */ 100,
                        /* dstHeight = */ 100,
                        /* filter = */ true
                    )
                }
                val drawable = BitmapDrawable(activity.resources, bitmap)
                val startIndex = 0
                val endIndex = 1
                val drawableSpan = ImageSpan(
                    /* drawable = */ drawable,
                    /* verticalAlignment = */ DynamicDrawableSpan.ALIGN_BOTTOM
                )

                // An ImageSpan draws inside its drawable's bounds, so without setBounds the icon
                // would have zero size and not show.
                drawable.setBounds(
                    /* left = */ 0,
                    /* top = */ 0,
                    /* right = */ drawable.intrinsicWidth,
                    /* bottom = */ drawable.intrinsicHeight
                )

                // The span covers indices 0 to 1, the single space, so the tab text shows only the
                // icon.
                emptySpanId.setSpan(
                    /* what = */ drawableSpan,
                    /* start = */ startIndex,
                    /* end = */ endIndex,
                    /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tabStickersCategories.addTab(emptyTextTabView.setText(emptySpanId))

        }

        // The position list is a fixed value, not derived from currentPackList, so it has to be
        // kept in step with the packs and their sticker counts.
        BeldeVoController(
            tabLayout = binding.tabStickersCategories,
            recyclerView = binding.rvStickers,
            animalIconPositions = listOf(0, 19, 71, 124, 166, 254, 287, 318)
        ).attach()

        // The flat list follows tab order because packs are appended in the same loop that adds
        // their tabs.
        activity.stickerSelectAdapterHolder.value.submitList(emojisFromAllModels)

    }
}
