/*
 * Lays out five named views as fractions of the screen: LS_320x480_1 gives each one a box, and
 * LS_general sets the scale rate to 0.3 and hands every view to LayoutBuilder.scaleAll. Both
 * methods take the same map of views keyed by lowercase name. A key that is missing makes get
 * return null, so the .vw access throws.
 */
package com.zenvatia.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {

/**
 * Each edge is a fraction of width or height. Size is (right fraction − left fraction) ×
 * dimension, and the whole difference is cast to int once, so it truncates.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("webviewprinc").vw.setLeft((int)((0.0d) * width));
views.get("webviewprinc").vw.setWidth((int)((1.0d) * width - ((0.0d) * width)));
views.get("webviewprinc").vw.setTop((int)((0.09d) * height));
views.get("webviewprinc").vw.setHeight((int)((0.9d) * height - ((0.09d) * height)));
// Example at 320 wide: left is (int)96.0 = 96, and width is (int)(249.6 − 96) = 153, so the right
// edge sits at 249.
views.get("label1").vw.setLeft((int)((0.3d) * width));
views.get("label1").vw.setWidth((int)((0.78d) * width - ((0.3d) * width)));
views.get("label1").vw.setTop((int)((0.0d) * height));
views.get("label1").vw.setHeight((int)((0.08d) * height - ((0.0d) * height)));
views.get("imagem").vw.setLeft((int)((0.0d) * width));
views.get("imagem").vw.setWidth((int)((1.0d) * width - ((0.0d) * width)));
views.get("imagem").vw.setTop((int)((0.08d) * height));
views.get("imagem").vw.setHeight((int)((0.8d) * height - ((0.08d) * height)));
views.get("lblclick").vw.setLeft((int)((0.0d) * width));
views.get("lblclick").vw.setWidth((int)((1.0d) * width - ((0.0d) * width)));
views.get("lblclick").vw.setTop((int)((0.8d) * height));
views.get("lblclick").vw.setHeight((int)((0.9d) * height - ((0.8d) * height)));
// lblcontato gets the same box as webviewprinc, from 0.09 to 0.9 of the height across the full
// width.
views.get("lblcontato").vw.setLeft((int)((0.0d) * width));
views.get("lblcontato").vw.setWidth((int)((1.0d) * width - ((0.0d) * width)));
views.get("lblcontato").vw.setTop((int)((0.09d) * height));
views.get("lblcontato").vw.setHeight((int)((0.9d) * height - ((0.09d) * height)));
}

/**
 * Places nothing itself; it only sets the rate and scales the whole map.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
}
}
