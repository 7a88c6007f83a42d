// Stand-in for AndEngine's IEntity: the scene-graph node API the game uses (see Entity).
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

/**
 * Declares only part of AndEngine's IEntity; its constants, such as TAG_INVALID, and many of its
 * methods are absent.
 */
public interface IEntity {
	IEntity getParent();

	void setParent(IEntity pParent);

	void attachChild(IEntity pChild);

	boolean detachChild(IEntity pChild);

	boolean detachSelf();

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	IEntity getChildByTag(int pTag);

	void sortChildren();

	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	float getWidth();

	float getHeight();

	void setSize(float pWidth, float pHeight);

	float getRotation();

	void setRotation(float pRotation);

	void setScale(float pScale);

	void setSkewX(float pSkewX);

	float getAlpha();

	void setAlpha(float pAlpha);

	Color getColor();

	void setColor(Color pColor);

	void setColor(float pRed, float pGreen, float pBlue);

	boolean isVisible();

	void setVisible(boolean pVisible);

	int getTag();

	void setTag(int pTag);

	int getZIndex();

	void setZIndex(int pZIndex);

	void registerEntityModifier(IEntityModifier pModifier);

	boolean unregisterEntityModifier(IEntityModifier pModifier);

	void registerUpdateHandler(IUpdateHandler pHandler);

	boolean unregisterUpdateHandler(IUpdateHandler pHandler);

	void onUpdate(float pSecondsElapsed);

	float[] convertSceneCoordinatesToLocalCoordinates(float pSceneX, float pSceneY);

	void dispose();

}
