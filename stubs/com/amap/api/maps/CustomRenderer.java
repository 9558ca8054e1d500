// Stand-in for com.amap.api.maps.CustomRenderer of the AMap 3D map SDK (com.amap.api:3dmap), whose
// renderer cannot load on the JVM. The stand-in map has no GL surface: it calls onDrawFrame (with a null
// GL10) once for each frame it draws after a change.
package com.amap.api.maps;

import android.opengl.GLSurfaceView;

public interface CustomRenderer extends GLSurfaceView.Renderer {
    void OnMapReferencechanged();
}
