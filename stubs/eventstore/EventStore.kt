// Stand-in: Firebase datatransport SQLiteEventStore, for dead SwitchingCallback
package eventstore

import transport.PayloadEncoding

class EventStore {
    interface Operation

    companion object {
        @JvmField
        val DEFAULT_ENCODING: PayloadEncoding = PayloadEncoding()
    }
}
