/*
 * An interface with a single handle method over three parameters; NOOP is an implementation that
 * always returns null.
 */
package one.adconnection.sdk.internal;

public interface RequestHandler2 {

  RequestHandler2 NOOP =
      new RequestHandler2() {
          @Override
        public a.a.a.a.k handle(a.a.a.a.t request, a.a.a.a.l context) {
          return null;
        }
      };

  a.a.a.a.k handle(a.a.a.a.t request, a.a.a.a.l context);
}
