/*
 * Stand-in phone: replaces the device's javax.microedition.khronos.egl.EGLContext, whose EGL is
 * native. getEGL() answers as a device with one display and one config: 8/8/8 RGB, depth 16.
 * javax classes come from the application class loader, so this copy on the test class path
 * stands before android-all's.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

import com.google.android.gles_jni.EGLContextImpl;

public abstract class EGLContext {
	private static final EGLDisplay DISPLAY = new EGLDisplay() {
	};
	private static final EGLConfig CONFIG = new EGLConfig() {
	};
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				switch (method.getName()) {
				case "eglGetError":
					return EGL10.EGL_SUCCESS;
				case "eglGetDisplay":
				case "eglGetCurrentDisplay":
					return DISPLAY;
				case "eglGetCurrentContext":
				case "eglCreateContext":
					return new EGLContextImpl(1);
				case "eglCreateWindowSurface":
				case "eglCreatePbufferSurface":
				case "eglCreatePixmapSurface":
				case "eglGetCurrentSurface":
					return new EGLSurface() {
					};
				case "eglQueryString":
					return "";
				case "eglChooseConfig":
				case "eglGetConfigs":
					EGLConfig[] configs = (EGLConfig[]) args[args.length == 5 ? 2 : 1];
					if (configs != null && configs.length > 0) {
						configs[0] = CONFIG;
					}
					((int[]) args[args.length - 1])[0] = 1;
					return true;
				case "eglGetConfigAttrib":
					int attribute = (Integer) args[2];
					((int[]) args[3])[0] = attribute == EGL10.EGL_RED_SIZE || attribute == EGL10.EGL_GREEN_SIZE
							|| attribute == EGL10.EGL_BLUE_SIZE ? 8 : attribute == EGL10.EGL_DEPTH_SIZE ? 16 : 0;
					return true;
				default:
					return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
				}
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
