/*
 * Stand-in for a browser of JxBrowser's engine (com.teamdev.jxbrowser): no page is rendered or fetched; every URL
 * loads an empty page whose global object is "window", and the frame's JavaScript runs on Mozilla Rhino (ES6, with
 * promises). JavaScript values come back as Java ones, objects and functions as JsObject and JsFunction.
 */
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.js.JsFunction;
import com.teamdev.jxbrowser.js.JsObject;
import com.teamdev.jxbrowser.navigation.Navigation;

import java.time.Duration;
import java.util.Optional;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

class RhinoBrowser implements Browser, Navigation, Frame {

    private ScriptableObject window;

    RhinoBrowser() {
        loadUrl("about:blank");
    }

    @Override
    public Optional<Frame> mainFrame() {
        return Optional.of(this);
    }

    @Override
    public Navigation navigation() {
        return this;
    }

    @Override
    public synchronized void loadUrl(String url) {
        Context context = enter();
        try {
            window = context.initStandardObjects();
            window.put("window", window, window);
        } finally {
            Context.exit();
        }
    }

    @Override
    public void loadUrlAndWait(String url, Duration timeout) {
        loadUrl(url);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T executeJavaScript(String javaScript) {
        Context context = enter();
        try {
            Object result = context.evaluateString(window, javaScript, "script", 1, null);
            context.processMicrotasks();
            return (T) toJava(result);
        } finally {
            Context.exit();
        }
    }

    private static Context enter() {
        Context context = Context.enter();
        context.setLanguageVersion(Context.VERSION_ES6);
        return context;
    }

    Object toJava(Object value) {
        if (value == null || value instanceof Undefined) {
            return null;
        } else if (value instanceof NativeJavaObject) {
            return ((NativeJavaObject) value).unwrap();
        } else if (value instanceof Function) {
            return new RhinoFunction((Function) value);
        } else if (value instanceof Scriptable) {
            return new RhinoObject((Scriptable) value);
        } else if (value instanceof CharSequence) {
            return value.toString();
        }
        return value;
    }

    Object toJavaScript(Object value) {
        return value instanceof RhinoObject ? ((RhinoObject) value).scriptable : Context.javaToJS(value, window);
    }

    class RhinoObject implements JsObject {
        final Scriptable scriptable;

        RhinoObject(Scriptable scriptable) {
            this.scriptable = scriptable;
        }

        @Override
        public boolean putProperty(String name, Object value) {
            synchronized (RhinoBrowser.this) {
                Context.enter();
                try {
                    ScriptableObject.putProperty(scriptable, name, toJavaScript(value));
                    return true;
                } finally {
                    Context.exit();
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> Optional<T> property(String name) {
            synchronized (RhinoBrowser.this) {
                Object value = ScriptableObject.getProperty(scriptable, name);
                return Optional.ofNullable((T) toJava(value == Scriptable.NOT_FOUND ? null : value));
            }
        }
    }

    class RhinoFunction extends RhinoObject implements JsFunction {

        RhinoFunction(Function function) {
            super(function);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T invoke(JsObject thisObject, Object... args) {
            synchronized (RhinoBrowser.this) {
                Context context = enter();
                try {
                    Object[] jsArgs = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        jsArgs[i] = toJavaScript(args[i]);
                    }
                    Scriptable self = thisObject instanceof RhinoObject ? ((RhinoObject) thisObject).scriptable : window;
                    Object result = ((Function) scriptable).call(context, window, self, jsArgs);
                    context.processMicrotasks();
                    return (T) toJava(result);
                } finally {
                    Context.exit();
                }
            }
        }
    }
}
