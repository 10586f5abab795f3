/*
 * Routes calls on numbered ModuleMethod selectors either to the Game_Screen object held in $main
 * or to static lambdas on Game_Screen, with one method pair for each argument count. Each matchN
 * method checks the argument types for its selectors. On success it stores the arguments in the
 * CallContext, sets proc and pc, and returns 0; on a type mismatch it returns a negative code.
 * Each applyN method then casts the arguments and invokes the target. Selectors a method does not
 * recognize are passed to the ModuleBody superclass, and checked exceptions from targets leave
 * unwrapped through rethrow$.
 */
package io.zaldatec.vscbegginer.Nairabag;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

@SuppressWarnings({ "unchecked" })
public class Game_Screen$frame extends ModuleBody {
    // The Game_Screen instance that the instance-method selectors call into. It must be set before
    // those selectors run, or they fail with a NullPointerException; the static lambda selectors
    // never read it.
    Game_Screen $main;
    // Zero-argument selectors 17 through 56 each map to exactly one target. Event handlers such as
    // Game_Screen$Initialize, Card_View1$Click and Baller$Click are instance methods on $main, and
    // the rest are static lambdas.
    @Override
	public Object apply0(ModuleMethod method) throws Throwable
  { switch (method.selector)
    {
    case 17:
      return Game_Screen.lambda2();
    case 18:
      // Selector 18 runs $define only for its side effects, so Values.empty is returned as the
      // result.
      this.$main.$define();
      return Values.empty;
    case 19:
      return Game_Screen.lambda3();
    case 20:
      return Game_Screen.lambda5();
    case 21:
      return Game_Screen.lambda4();
    case 22:
      return Game_Screen.lambda6();
    case 23:
      return Game_Screen.lambda8();
    case 24:
      return Game_Screen.lambda7();
    case 25:
      return Game_Screen.lambda9();
    case 26:
      return this.$main.Game_Screen$Initialize();
    case 27:
      return this.$main.Game_Screen$BackPressed();
    case 28:
      return Game_Screen.lambda10();
    case 29:
      return Game_Screen.lambda11();
    case 30:
      return Game_Screen.lambda12();
    case 31:
      return Game_Screen.lambda13();
    case 32:
      return Game_Screen.lambda14();
    case 33:
      return Game_Screen.lambda15();
    case 34:
      return this.$main.Card_View1$Click();
    case 35:
      return Game_Screen.lambda16();
    case 36:
      return Game_Screen.lambda17();
    case 37:
      return Game_Screen.lambda18();
    case 38:
      return Game_Screen.lambda19();
    case 39:
      return Game_Screen.lambda20();
    case 40:
      return Game_Screen.lambda21();
    case 41:
      return Game_Screen.lambda22();
    case 42:
      return Game_Screen.lambda23();
    case 43:
      return this.$main.Baller$Click();
    case 44:
      return Game_Screen.lambda24();
    case 45:
      return Game_Screen.lambda25();
    case 46:
      return Game_Screen.lambda26();
    case 47:
      return Game_Screen.lambda27();
    case 48:
      return Game_Screen.lambda28();
    case 49:
      return Game_Screen.lambda29();
    case 50:
      return Game_Screen.lambda30();
    case 51:
      return Game_Screen.lambda31();
    case 52:
      return Game_Screen.lambda32();
    case 53:
      return Game_Screen.lambda33();
    case 54:
      return this.$main.AdMob_Banner1$AdLoaded();
    case 55:
      return Game_Screen.lambda34();
    case 56:
      return Game_Screen.lambda35();
    }
    // Any selector outside 17–56 reaches the superclass.
    return super.apply0(method);
  }
  
  // Accepts exactly the selectors that apply0 handles. With no arguments to store, pc is set to 0,
  // matching the argument count used by the other match methods, and 0 signals a match.
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default :
      return super.match0(method, context);
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
     break; }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
  
  // Selectors 4 and 6 cast the argument to Symbol and turn a ClassCastException into a WrongType
  // that names the procedure and argument position 1.
  public Object apply1(ModuleMethod method, Object arg1)
  {
    try {
      switch (method.selector)
      {
      case 1:
        return this.$main.getSimpleName(arg1);
      case 2:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // Returns the shared Boolean.TRUE or Boolean.FALSE objects, the same ones that apply4
        // compares against for selector 15's flag.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 11:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 12:
        this.$main.sendError(arg1);
        return Values.empty;
      case 13:
        this.$main.processException(arg1);
        return Values.empty;
      }
      return super.apply1(method, arg1);
    }
    catch (Throwable undeclared$)
    {
      // Any throwable, checked or not, leaves unchanged instead of being wrapped.
      throw rethrow$(undeclared$);
    }
  }
  
  // Each accepted case stores the argument in value1, sets proc and pc to 1, and returns 0. For
  // selectors 4 and 6, a non-Symbol argument returns the mismatch code before the context is
  // touched.
  public int match1(ModuleMethod method, Object arg1, CallContext context)
  {
    switch (method.selector)
    {
    default :
      return super.match1(method, arg1, context);
    case 1:
    case 2:
      context.value1 = arg1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 4:
      if (!(arg1 instanceof Symbol)) return -786431;
      context.value1 = arg1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol)) return -786431;
      context.value1 = arg1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
    case 12:
      context.value1 = arg1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13:
     break; }
    // Selector 13 falls through to here and accepts only a Throwable as its argument.
    if (!(arg1 instanceof Throwable)) return -786431;
    context.value1 = arg1;
    context.proc = method;
    context.pc = 1;
    return 0;
  }
  
  // Selector 4 also appears in apply1, so lookup-in-form-environment takes either one or two
  // arguments; here the second is passed through to lookupInFormEnvironment.
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try {
      switch (method.selector)
      {
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16:
        return this.$main.lookupHandler(arg1, arg2);
      }
      return super.apply2(method, arg1, arg2);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default :
      return super.match2(method, arg1, arg2, context);
    case 3:
    case 4:
    case 7:
      // Selectors 3, 4 and 7 require a Symbol first argument, while 8, 10 and 16 fall through
      // below and accept any pair.
      if (!(arg1 instanceof Symbol)) return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8:
    case 10:
    case 16:
     break; }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }
  
  // Each cast failure raises a WrongType naming the procedure and the 1-based argument position.
  // For example, a non-String third argument to dispatchEvent reports position 3.
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try {
      switch (method.selector)
      {
      case 9:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
          // Returns dispatchEvent's boolean result as Boolean.TRUE or Boolean.FALSE.
          return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 15: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try {
          eventName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Selector 15 casts arguments 1, 2 and 4 but not the third, which is read below as a truth
        // value.
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
          // The comparison is by identity, so only the Boolean.FALSE object counts as false. Any
          // other value, such as null or the Integer 0, passes true.
          this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
        return Values.empty;
      }
      }
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  // Checks run in argument order and stop at the first failure, returning -786431 for argument 1
  // through -786428 for argument 4. Context fields for earlier arguments may therefore already be
  // written when a later one fails.
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default :
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 14:
      if (!(arg1 instanceof Component)) return -786431;
      context.value1 = arg1;
      if (!(arg2 instanceof String)) return -786430;
      context.value2 = arg2;
      if (!(arg3 instanceof String)) return -786429;
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) return -786428;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15:
    }
    // Selector 15 reaches these shared checks; its third argument, a truth value, is stored
    // without a type check here.
    if (!(arg1 instanceof Component)) return -786431;
    context.value1 = arg1;
    if (!(arg2 instanceof String)) return -786430;
    context.value2 = arg2;
    context.value3 = arg3;
    if (!(arg4 instanceof Object[])) return -786428;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so the original throwable propagates and no
    // RuntimeException is ever returned. Callers write throw rethrow$(...) so the compiler treats
    // that path as ending there.
    throw (T) thrown;
  }
}
