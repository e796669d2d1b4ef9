// Stand-in: a CameraX observable state (marker), for dead DeferredAction cases
package state

interface StateSource
