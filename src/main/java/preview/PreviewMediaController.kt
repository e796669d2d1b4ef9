/*
 * A MediaController subclass for the preview; it adds no behaviour of its own.
 */
package preview

import android.content.Context
import android.widget.MediaController

class PreviewMediaController(ctx: Context) : MediaController(ctx)
