// Stand-in: a CameraX config item (marker), for dead DeferredAction cases
package processing

interface ConfigItem
