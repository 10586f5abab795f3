package gnu.mapping;

import gnu.expr.ModuleMethod;

/**
 * Stand-in for Kawa's CallContext: what a frame's matchK leaves for the call, the procedure, the
 * argument count in pc and the checked arguments.
 */
public class CallContext {
   public ModuleMethod proc;
   public int pc;
   public Object value1;
   public Object value2;
   public Object value3;
   public Object value4;
}
