package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody, the base of the dispatch frames. A frame overrides matchK and
 * applyK for its own selectors and hands the rest here: a match answers them with a negative code,
 * and an apply, which a failed match never reaches, with an error.
 */
public abstract class ModuleBody {
   public int match0(ModuleMethod proc, CallContext ctx) {
      return -1;
   }

   public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
      return -1;
   }

   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      return -1;
   }

   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
      return -1;
   }

   public Object apply0(ModuleMethod proc) throws Throwable {
      throw noForm(proc, 0);
   }

   public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
      throw noForm(proc, 1);
   }

   public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
      throw noForm(proc, 2);
   }

   public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      throw noForm(proc, 4);
   }

   static IllegalArgumentException noForm(ModuleMethod proc, int count) {
      return new IllegalArgumentException("selector " + proc.selector + " (" + proc.name + ") has no " + count + "-argument form");
   }
}
