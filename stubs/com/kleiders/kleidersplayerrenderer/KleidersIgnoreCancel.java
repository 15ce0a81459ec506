// Stand-in for the Kleiders player renderer's KleidersIgnoreCancel: marks the library's own renderers,
// which render handlers leave alone.
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}
