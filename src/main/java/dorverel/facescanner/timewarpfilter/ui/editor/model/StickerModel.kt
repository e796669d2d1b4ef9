/*
 * Sticker data holder; @Keep stops code shrinking from removing or renaming it.
 */
package dorverel.facescanner.timewarpfilter.ui.editor.model

import androidx.annotation.Keep

@Keep
data class StickerModel(
    val emojiPath: String,
    val emojis: List<String>,
    val isVip: Boolean,
    val represent: String
)
