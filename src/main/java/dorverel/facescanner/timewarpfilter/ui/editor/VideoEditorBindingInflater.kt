/*
 * Inflates the video editor layout and builds its binding by looking up each required child view
 * by id, in a fixed order, inside nested safe-call lets. Each found view is held in a lambda
 * parameter, and only when all 31 lookups succeed does the innermost block construct the binding
 * from the root and 29 of those views. A missing view makes its let return null; that null passes
 * out through every enclosing let, and the trailing elvis turns it into a NullPointerException
 * naming the last id tried. Callers get either a complete binding or an exception, never a partial
 * one.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.tabs.TabLayout
import ja.burhanrashid52.photoeditor.PhotoEditorView
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.databinding.ActivityVideoEditorBinding

/**
 * Stateless singleton that can be passed wherever a LayoutInflater-to-binding function is
 * expected; each call inflates a fresh, separate view tree.
 */
object VideoEditorBindingInflater : Function1<LayoutInflater, ActivityVideoEditorBinding> {
    /**
     * p0 is the inflater to use; the returned binding holds the newly inflated root and the child
     * views found under it.
     */
    override fun invoke(p0: LayoutInflater): ActivityVideoEditorBinding {
        // Inflated with no parent and attachToRoot false, so the tree comes back detached and the
        // root's XML layout params are not applied against any parent; attaching the root is left
        // to whoever uses the binding.
        val rootView = p0.inflate(R.layout.activity_video_editor, null, false)
        // id always holds the view being looked up, so the error names the missing one
        var id = R.id.addMusicContainer
        // findChildViewById returns null when no view with the id is found under the root, which
        // skips that let block. For example, if rvMusic is absent, id was set to R.id.rvMusic just
        // before, that lookup yields null, each outer let yields null in turn, and the exception
        // message ends with the full resource name for rvMusic.
        return ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)?.let { p1 ->
            id = R.id.addStickerContainer
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)?.let { p2 ->
                id = R.id.addTextContainer
                // The three container lookups so far use the same ids as the binding fields that
                // the panel listeners in this package show and hide.
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)?.let { p3 ->
                    id = R.id.btnAddMoreMusic
                    // Each type argument fixes the static type of the lambda parameter passed to
                    // the binding constructor, so it has to match that constructor's parameter
                    // type at the same position.
                    ViewBindings.findChildViewById<Button>(rootView, id)?.let { p4 ->
                        id = R.id.btnAddMoreStickers
                        ViewBindings.findChildViewById<Button>(rootView, id)?.let { p5 ->
                            id = R.id.btnAddMoreText
                            ViewBindings.findChildViewById<Button>(rootView, id)?.let { p6 ->
                                id = R.id.btnAddMusic
                                ViewBindings.findChildViewById<AppCompatButton>(rootView, id)?.let { p7 ->
                                    id = R.id.btnAddSticker
                                    ViewBindings.findChildViewById<AppCompatButton>(rootView, id)?.let { p8 ->
                                        id = R.id.btnAddText
                                        ViewBindings.findChildViewById<AppCompatButton>(rootView, id)?.let { p9 ->
                                            id = R.id.btnCloseMusic
                                            ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p10 ->
                                                id = R.id.btnCloseSelectSticker
                                                ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p11 ->
                                                    id = R.id.btnCloseSticker
                                                    ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p12 ->
                                                        id = R.id.btnCloseText
                                                        ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p13 ->
                                                            id = R.id.btnDoneMusic
                                                            ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p14 ->
                                                                id = R.id.btnDoneSelectSticker
                                                                ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p15 ->
                                                                    id = R.id.btnDoneSticker
                                                                    ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p16 ->
                                                                        id = R.id.btnDoneText
                                                                        ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p17 ->
                                                                            id = R.id.btnMainControls
                                                                            // btnMainControls is a ConstraintLayout Group, so
                                                                            // when the listeners change its visibility, every
                                                                            // view the group references in the layout is shown
                                                                            // or hidden together.
                                                                            ViewBindings.findChildViewById<Group>(rootView, id)?.let { p18 ->
                                                                                id = R.id.btnPlayPause
                                                                                // btnPlayPause is looked up as an ImageButton, which
                                                                                // lets the play/pause listener call setImageResource
                                                                                // on the binding field with this id.
                                                                                ViewBindings.findChildViewById<ImageButton>(rootView, id)?.let { p19 ->
                                                                                    id = R.id.laySelectStickers
                                                                                    // laySelectStickers is the layout that the sticker
                                                                                    // selection listeners toggle; it is required here
                                                                                    // like every other id.
                                                                                    ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)?.let { p20 ->
                                                                                        id = R.id.player_controller
                                                                                        // player_controller must exist for the binding to be
                                                                                        // built, but its view is bound to an underscore and
                                                                                        // never passed on, which is why p21 is absent from
                                                                                        // the constructor arguments.
                                                                                        ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)?.let { _ ->
                                                                                            id = R.id.rvLayersStickers
                                                                                            ViewBindings.findChildViewById<RecyclerView>(rootView, id)?.let { p22 ->
                                                                                                id = R.id.rvLayersText
                                                                                                ViewBindings.findChildViewById<RecyclerView>(rootView, id)?.let { p23 ->
                                                                                                    id = R.id.rvMusic
                                                                                                    ViewBindings.findChildViewById<RecyclerView>(rootView, id)?.let { p24 ->
                                                                                                        id = R.id.rvStickers
                                                                                                        ViewBindings.findChildViewById<RecyclerView>(rootView, id)?.let { p25 ->
                                                                                                            id = R.id.seekBar
                                                                                                            // From here to videoView the lookups cover the seek
                                                                                                            // bar, the photo editor view, the category tabs, the
                                                                                                            // music length text and the player view.
                                                                                                            ViewBindings.findChildViewById<SeekBar>(rootView, id)?.let { p26 ->
                                                                                                                id = R.id.stickerContainer
                                                                                                                ViewBindings.findChildViewById<PhotoEditorView>(rootView, id)?.let { p27 ->
                                                                                                                    id = R.id.tabStickersCategories
                                                                                                                    ViewBindings.findChildViewById<TabLayout>(rootView, id)?.let { p28 ->
                                                                                                                        id = R.id.tvMusicLength
                                                                                                                        ViewBindings.findChildViewById<TextView>(rootView, id)?.let { p29 ->
                                                                                                                            id = R.id.videoView
                                                                                                                            // videoView is the StyledPlayerView that becomes
                                                                                                                            // p30, the last view passed to the binding
                                                                                                                            // constructor.
                                                                                                                            ViewBindings.findChildViewById<StyledPlayerView>(rootView, id)?.let { p30 ->
                                                                                                                                id = R.id.videoViewHolder
                                                                                                                                // videoViewHolder, like player_controller, is only
                                                                                                                                // checked for presence and not passed on. The
                                                                                                                                // constructor arguments are positional: the root
                                                                                                                                // cast to ConstraintLayout, then p1 to p30 without
                                                                                                                                // p21, so adding, removing or reordering a lookup
                                                                                                                                // means changing this list to match. If the layout's
                                                                                                                                // root is not a ConstraintLayout, the cast throws
                                                                                                                                // ClassCastException instead of the
                                                                                                                                // NullPointerException from the elvis.
                                                                                                                                ViewBindings.findChildViewById<FrameLayout>(rootView, id)?.let { _ ->
                                                                                                                                    ActivityVideoEditorBinding(
                                                                                                                                        rootView as ConstraintLayout,
                                                                                                                                        p1, p2, p3, p4, p5, p6, p7, p8, p9,
                                                                                                                                        p10, p11, p12, p13, p14, p15, p16, p17, p18,
                                                                                                                                        p19, p20, p22, p23, p24, p25, p26,
                                                                                                                                        p27, p28, p29, p30
                                                                                                                                    )
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
