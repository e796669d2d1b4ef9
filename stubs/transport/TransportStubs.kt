// Stand-in: Firebase datatransport Transformer / Encoding, for dead SwitchingCallback
package transport

interface ValueTransformer

class PayloadEncoding
