package one.adconnection.sdk.internal;

/** A function which takes seven arguments. */
public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> extends FunctionDelegate {

  /** Invokes the function with the given arguments. */
  R invoke(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5, T6 p6, T7 p7);
}
