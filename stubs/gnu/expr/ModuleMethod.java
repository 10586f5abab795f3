package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's ModuleMethod: a procedure that its frame runs by selector. A call first goes
 * through the frame's matchK; a code of -786432 plus a position refuses the argument there, and a
 * match picks, in ctx.pc, the applyK that runs it.
 */
public class ModuleMethod {
   private final ModuleBody module;
   public final int selector;
   final Object name;

   /**
    * numArgs is ignored in this stub, unlike Kawa's ModuleMethod, which keeps it as the method's
    * argument count.
    */
   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.name = name;
   }

   public Object apply0() throws Throwable {
      return this.applyN(new Object[0]);
   }

   public Object apply1(Object arg1) throws Throwable {
      return this.applyN(new Object[] { arg1 });
   }

   public Object applyN(Object[] args) throws Throwable {
      CallContext ctx = new CallContext();
      int code;
      switch (args.length) {
         case 0:
            code = this.module.match0(this, ctx);
            break;
         case 1:
            code = this.module.match1(this, args[0], ctx);
            break;
         case 2:
            code = this.module.match2(this, args[0], args[1], ctx);
            break;
         case 4:
            code = this.module.match4(this, args[0], args[1], args[2], args[3], ctx);
            break;
         default:
            code = -1;
      }

      if (code != 0) {
         int position = code + 786432;
         if (position < 1 || position > args.length) {
            throw ModuleBody.noForm(this, args.length);
         }

         throw new WrongType(null, String.valueOf(this.name), position, args[position - 1]);
      }

      switch (ctx.pc) {
         case 0:
            return this.module.apply0(this);
         case 1:
            return this.module.apply1(this, ctx.value1);
         case 2:
            return this.module.apply2(this, ctx.value1, ctx.value2);
         default:
            return this.module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
      }
   }
}
