/*
 * Reflection helpers for calling an object through a java.lang.reflect.Proxy. createHandler wraps
 * a target, newProxy builds a proxy of an interface around that handler, and unwrap returns the
 * target again. Each call on the proxy is resolved again against the target's own class loader by
 * findMethod, so the interface and the target may come from different loaders.
 */
package one.adconnection.sdk.internal;

import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyUtils {
   private static boolean isDebugBuild() {
      String buildType = Build.TYPE;
      // A Build.TYPE of "eng" or "userdebug" counts as a debug build; "user" and any other value
      // do not.
      return "eng".equals(buildType) || "userdebug".equals(buildType);
   }

   /**
    * Example: with the value "foo", a collection holding only "foo:dev" gives true on an eng or
    * userdebug build and false on a user build.
    */
   public static boolean containsWithDevSuffix(Collection<String> collection, String value) {
      StringBuilder devName;
      if (!collection.contains(value)) {
         found: {
            if (isDebugBuild()) {
               devName = new StringBuilder();
               devName.append(value);
               devName.append(":dev");
               if (collection.contains(devName.toString())) {
                  break found;
               }
            }

            return false;
         }
      }

      return true;
   }

   public static InvocationHandler createHandler(Object target) {
      // A null target yields a null handler, and newProxy and unwrap then return null as well.
      return target == null ? null : new ProxyUtils.ProxyInvocationHandler(target);
   }

   public static Method findMethod(Method method, ClassLoader loader) throws ClassNotFoundException, NoSuchMethodException {
      // Loads and initializes the declaring class by name through loader, then looks up a method
      // declared there with the same name and parameter types. It throws if either lookup fails.
      return Class.forName(method.getDeclaringClass().getName(), true, loader).getDeclaredMethod(method.getName(), method.getParameterTypes());
   }

   public static Object newProxy(Class type, InvocationHandler handler) {
      return handler == null ? null : type.cast(Proxy.newProxyInstance(ProxyUtils.class.getClassLoader(), new Class[]{type}, handler));
   }

   public static Object unwrap(InvocationHandler handler) {
      // The handler must be one made by createHandler; any other InvocationHandler fails the cast.
      return handler == null ? null : ((ProxyUtils.ProxyInvocationHandler)handler).getTarget();
   }

   private static class ProxyInvocationHandler implements InvocationHandler {
      private final Object target;

      public ProxyInvocationHandler(@NonNull Object target) {
         this.target = target;
      }

      public Object getTarget() {
         return this.target;
      }

      @Override
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
         ClassLoader classLoader = this.target.getClass().getClassLoader();

         try {
            return ProxyUtils.findMethod(method, classLoader).invoke(this.target, args);
         } catch (InvocationTargetException e) {
            // Rethrows the target method's own exception unwrapped, so callers of the proxy see it
            // as if they had called the method directly.
            throw e.getTargetException();
         } catch (ReflectiveOperationException e) {
            StringBuilder message = new StringBuilder();
            message.append("Reflection failed for method ");
            message.append(method);
            // Lookup and access failures become an unchecked RuntimeException that names the
            // method.
            throw new RuntimeException(message.toString(), e);
         }
      }
   }
}
