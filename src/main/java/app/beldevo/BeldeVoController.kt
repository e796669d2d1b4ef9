/*
 * Holds the state shared by two listeners. attach reads the list's LinearLayoutManager, then
 * registers a scroll listener and a tab listener that both receive this controller. attach must
 * run after the RecyclerView has a LinearLayoutManager, or the cast fails.
 */
package app.beldevo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

// Keeps a TabLayout and a list in step: each tab starts at one list position (TabScrollAttacher).
class BeldeVoController(
    @JvmField val tabLayout: TabLayout,
    @JvmField val recyclerView: RecyclerView,
    animalIconPositions: List<Int>
) {
    @JvmField val tabPositions: List<Int> = animalIconPositions
    @JvmField var scrollState = 1
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var config: Config? = null

    class Config(@JvmField val scrollMethod: Any)

    fun attach() {
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        config = Config("smooth")
        recyclerView.addOnScrollListener(TabScrollSync(this))
        tabLayout.addOnTabSelectedListener(TabSelectScroller(this))
    }

    companion object {
        /**
         * Throws instead of returning null when attach has not yet stored the layout manager.
         */
        @JvmStatic
        fun requireLayoutManager(c: BeldeVoController): LinearLayoutManager =
            c.layoutManager ?: throw UninitializedPropertyAccessException("layoutManager")
    }
}
