package timewarp.trim

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The block the picker launches on IO: loads the device's tracks into the view model.
class MusicLoadCoroutine(private val vm: MusicViewModel, c: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        vm.loadMusic()
        return Unit
    }
}
