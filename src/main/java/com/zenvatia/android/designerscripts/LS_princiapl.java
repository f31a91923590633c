/*
 * Places eighteen named views on fractional boxes of the screen through LS_320x480_1. LS_general
 * instead sets the scale rate to 0.3 and scales the whole map with LayoutBuilder.scaleAll. Each
 * view's left and top are the start fractions times width or height, cast to int. Its width and
 * height are the difference of two fractions times the dimension, truncated once. Several pairs of
 * views get the same box, so which of them shows is up to code outside these methods. Every key
 * listed must be in the map, or get returns null and the .vw access throws a NullPointerException.
 */
package com.zenvatia.android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_princiapl {

/**
 * Ties each box only to width and height. The scale argument is not read here, and a zero width or
 * height gives zero-sized views.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
// logar and comoutilizar split the width at 0.5 and share the band from 0.1 to 0.3 of the height.
// At 480 high that is top 48 and height 96.
views.get("logar").vw.setLeft((int)((0.0d) * width));
views.get("logar").vw.setWidth((int)((0.5d) * width - ((0.0d) * width)));
views.get("logar").vw.setTop((int)((0.1d) * height));
views.get("logar").vw.setHeight((int)((0.3d) * height - ((0.1d) * height)));
views.get("comoutilizar").vw.setLeft((int)((0.5d) * width));
views.get("comoutilizar").vw.setWidth((int)((1.0d) * width - ((0.5d) * width)));
views.get("comoutilizar").vw.setTop((int)((0.1d) * height));
views.get("comoutilizar").vw.setHeight((int)((0.3d) * height - ((0.1d) * height)));
// idlogin and senhalogin stack from 0 to 0.15 and from 0.15 to 0.3 of the height. idregistro and
// senharegistro below use exactly the same two boxes.
views.get("idlogin").vw.setLeft((int)((0.1d) * width));
views.get("idlogin").vw.setWidth((int)((0.9d) * width - ((0.1d) * width)));
views.get("idlogin").vw.setTop((int)((0.0d) * height));
views.get("idlogin").vw.setHeight((int)((0.15d) * height - ((0.0d) * height)));
views.get("senhalogin").vw.setLeft((int)((0.1d) * width));
views.get("senhalogin").vw.setWidth((int)((0.9d) * width - ((0.1d) * width)));
views.get("senhalogin").vw.setTop((int)((0.15d) * height));
views.get("senhalogin").vw.setHeight((int)((0.3d) * height - ((0.15d) * height)));
// At 480 high, top is (int)312.0 = 312 and height is (int)(384 − 312) = 72. criarcontaregistro
// gets the same box.
views.get("entrarlogin").vw.setLeft((int)((0.1d) * width));
views.get("entrarlogin").vw.setWidth((int)((0.9d) * width - ((0.1d) * width)));
views.get("entrarlogin").vw.setTop((int)((0.65d) * height));
views.get("entrarlogin").vw.setHeight((int)((0.8d) * height - ((0.65d) * height)));
views.get("idregistro").vw.setLeft((int)((0.1d) * width));
views.get("idregistro").vw.setWidth((int)((0.9d) * width - ((0.1d) * width)));
views.get("idregistro").vw.setTop((int)((0.0d) * height));
views.get("idregistro").vw.setHeight((int)((0.15d) * height - ((0.0d) * height)));
views.get("senharegistro").vw.setLeft((int)((0.1d) * width));
views.get("senharegistro").vw.setWidth((int)((0.9d) * width - ((0.1d) * width)));
views.get("senharegistro").vw.setTop((int)((0.15d) * height));
views.get("senharegistro").vw.setHeight((int)((0.3d) * height - ((0.15d) * height)));
views.get("criarcontaregistro").vw.setLeft((int)((0.1d) * width));
views.get("criarcontaregistro").vw.setWidth((int)((0.9d) * width - ((0.1d) * width)));
views.get("criarcontaregistro").vw.setTop((int)((0.65d) * height));
views.get("criarcontaregistro").vw.setHeight((int)((0.8d) * height - ((0.65d) * height)));
views.get("lblexplica").vw.setLeft((int)((0.0d) * width));
views.get("lblexplica").vw.setWidth((int)((1.0d) * width - ((0.0d) * width)));
views.get("lblexplica").vw.setTop((int)((0.0d) * height));
views.get("lblexplica").vw.setHeight((int)((0.1d) * height - ((0.0d) * height)));
// btnfilmes and btnseries share the span from 0.2 to 0.8 of the width but sit in separate bands,
// 0.1 to 0.3 and 0.7 to 0.9.
views.get("btnfilmes").vw.setLeft((int)((0.2d) * width));
views.get("btnfilmes").vw.setWidth((int)((0.8d) * width - ((0.2d) * width)));
views.get("btnfilmes").vw.setTop((int)((0.1d) * height));
views.get("btnfilmes").vw.setHeight((int)((0.3d) * height - ((0.1d) * height)));
views.get("btnseries").vw.setLeft((int)((0.2d) * width));
views.get("btnseries").vw.setWidth((int)((0.8d) * width - ((0.2d) * width)));
views.get("btnseries").vw.setTop((int)((0.7d) * height));
views.get("btnseries").vw.setHeight((int)((0.9d) * height - ((0.7d) * height)));
// ltvfilmes, ltvseries and webviewprinc all fill the full width from the top down to 0.9 of the
// height.
views.get("ltvfilmes").vw.setLeft((int)((0.0d) * width));
views.get("ltvfilmes").vw.setWidth((int)((1.0d) * width - ((0.0d) * width)));
views.get("ltvfilmes").vw.setTop((int)((0.0d) * height));
views.get("ltvfilmes").vw.setHeight((int)((0.9d) * height - ((0.0d) * height)));
views.get("ltvseries").vw.setLeft((int)((0.0d) * width));
views.get("ltvseries").vw.setWidth((int)((1.0d) * width - ((0.0d) * width)));
views.get("ltvseries").vw.setTop((int)((0.0d) * height));
views.get("ltvseries").vw.setHeight((int)((0.9d) * height - ((0.0d) * height)));
views.get("webviewprinc").vw.setLeft((int)((0.0d) * width));
views.get("webviewprinc").vw.setWidth((int)((1.0d) * width - ((0.0d) * width)));
views.get("webviewprinc").vw.setTop((int)((0.0d) * height));
views.get("webviewprinc").vw.setHeight((int)((0.9d) * height - ((0.0d) * height)));
// btnvoltar and voltainicio both take the middle 0.3 to 0.7 of the width in the top tenth.
views.get("btnvoltar").vw.setLeft((int)((0.3d) * width));
views.get("btnvoltar").vw.setWidth((int)((0.7d) * width - ((0.3d) * width)));
views.get("btnvoltar").vw.setTop((int)((0.0d) * height));
views.get("btnvoltar").vw.setHeight((int)((0.1d) * height - ((0.0d) * height)));
// Example at 480 high: top is 288, and height is (int)(350.4 − 288) = (int)62.4 = 62. That leaves
// a gap before semregistro, which starts at 0.75, or 360.
views.get("registrar").vw.setLeft((int)((0.2d) * width));
views.get("registrar").vw.setWidth((int)((0.8d) * width - ((0.2d) * width)));
views.get("registrar").vw.setTop((int)((0.6d) * height));
views.get("registrar").vw.setHeight((int)((0.73d) * height - ((0.6d) * height)));
views.get("semregistro").vw.setLeft((int)((0.2d) * width));
views.get("semregistro").vw.setWidth((int)((0.8d) * width - ((0.2d) * width)));
views.get("semregistro").vw.setTop((int)((0.75d) * height));
views.get("semregistro").vw.setHeight((int)((0.88d) * height - ((0.75d) * height)));
views.get("voltainicio").vw.setLeft((int)((0.3d) * width));
views.get("voltainicio").vw.setWidth((int)((0.7d) * width - ((0.3d) * width)));
views.get("voltainicio").vw.setTop((int)((0.0d) * height));
views.get("voltainicio").vw.setHeight((int)((0.1d) * height - ((0.0d) * height)));
}

/**
 * Sets no boxes of its own. It applies the 0.3 scale rate and then scaleAll to every view in the
 * map.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
}
}
