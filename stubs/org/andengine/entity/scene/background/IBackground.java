// Stand-in for AndEngine's IBackground: a marker, nothing is drawn.
package org.andengine.entity.scene.background;

public interface IBackground {
}
