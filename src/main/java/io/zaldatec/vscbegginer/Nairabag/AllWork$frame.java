/*
 * Routes Scheme procedure calls for the AllWork form to Java code, choosing the body by the
 * integer selector each ModuleMethod carries. For each arity used here (zero, one, two and four
 * arguments), a matchN method checks the argument types where a selector requires them. On success
 * it stores the arguments and the procedure in the CallContext and sets pc to the argument count.
 * The paired applyN method then casts the arguments and calls either a static AllWork lambda or an
 * instance method on the AllWork object held in $main. Selector 4 is the only one accepted at two
 * arities, with one or two arguments, and any selector not listed falls through to the ModuleBody
 * defaults.
 */
package io.zaldatec.vscbegginer.Nairabag;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The selector numbers are meaningful only as keys shared between the match and apply switches of
 * the same arity. Adding a body means adding the same selector to both, or the call is either
 * rejected or sent to the superclass.
 */
public class AllWork$frame extends ModuleBody {
   /**
    * The AllWork object that the instance-method cases call through; for example, selector 27 runs
    * $main.AllWork$Initialize(). Nothing in this class assigns it, so it must reference the form
    * before any such selector runs. The static lambda cases never read it.
    */
   AllWork $main;

   /**
    * Unlike apply1, apply2 and apply4, this method has no catch block and declares throws
    * Throwable, so an exception from a body reaches the caller directly. The other methods reach
    * the same end through rethrow.
    */
   public Object apply0(ModuleMethod proc) throws Throwable {
      // This selector set must match match0's exactly; a selector matched there but missing here
      // falls to super.apply0 instead of running its body. Selectors 21, 23, 103 and 112 are
      // absent because they take arguments and are handled in apply1 and apply2.
      switch (proc.selector) {
         case 17:
            return AllWork.lambda2();
         case 18:
            // $define is called for its effect only; the case returns Values.empty, Kawa's empty
            // multiple-values object, rather than a result.
            this.$main.$define();
            return Values.empty;
         case 19:
            return AllWork.lambda3();
         case 20:
            return AllWork.lambda4();
         case 22:
            return AllWork.lambda5();
         case 24:
            return AllWork.lambda8();
         case 25:
            return AllWork.lambda7();
         case 26:
            return AllWork.lambda10();
         case 27:
            // Selectors that need form state call instance methods on $main, as here and for 18,
            // 38, 63, 72, 93, 98, 106, 109, 115 and 120. Every other case in this switch calls a
            // static AllWork lambda.
            return this.$main.AllWork$Initialize();
         case 28:
            return AllWork.lambda11();
         case 29:
            return AllWork.lambda12();
         case 30:
            return AllWork.lambda13();
         case 31:
            return AllWork.lambda14();
         case 32:
            return AllWork.lambda15();
         case 33:
            return AllWork.lambda16();
         case 34:
            return AllWork.lambda17();
         case 35:
            return AllWork.lambda18();
         case 36:
            return AllWork.lambda19();
         case 37:
            return AllWork.lambda20();
         case 38:
            return this.$main.Button2$Click();
         case 39:
            return AllWork.lambda21();
         case 40:
            return AllWork.lambda22();
         case 41:
            return AllWork.lambda23();
         case 42:
            return AllWork.lambda24();
         case 43:
            return AllWork.lambda25();
         case 44:
            return AllWork.lambda26();
         case 45:
            return AllWork.lambda27();
         case 46:
            return AllWork.lambda28();
         case 47:
            return AllWork.lambda29();
         case 48:
            return AllWork.lambda30();
         case 49:
            return AllWork.lambda31();
         case 50:
            return AllWork.lambda32();
         case 51:
            return AllWork.lambda33();
         case 52:
            return AllWork.lambda34();
         case 53:
            return AllWork.lambda35();
         case 54:
            return AllWork.lambda36();
         case 55:
            return AllWork.lambda37();
         case 56:
            return AllWork.lambda38();
         case 57:
            return AllWork.lambda39();
         case 58:
            return AllWork.lambda40();
         case 59:
            return AllWork.lambda41();
         case 60:
            return AllWork.lambda42();
         case 61:
            return AllWork.lambda43();
         case 62:
            return AllWork.lambda44();
         case 63:
            return this.$main.Referral$Click();
         case 64:
            return AllWork.lambda45();
         case 65:
            return AllWork.lambda46();
         case 66:
            return AllWork.lambda47();
         case 67:
            return AllWork.lambda48();
         case 68:
            return AllWork.lambda49();
         case 69:
            return AllWork.lambda50();
         case 70:
            return AllWork.lambda51();
         case 71:
            return AllWork.lambda52();
         case 72:
            return this.$main.GenNERate$Click();
         case 73:
            return AllWork.lambda53();
         case 74:
            return AllWork.lambda54();
         case 75:
            return AllWork.lambda55();
         case 76:
            return AllWork.lambda56();
         case 77:
            return AllWork.lambda57();
         case 78:
            return AllWork.lambda58();
         case 79:
            return AllWork.lambda59();
         case 80:
            return AllWork.lambda60();
         case 81:
            return AllWork.lambda61();
         case 82:
            return AllWork.lambda62();
         case 83:
            return AllWork.lambda63();
         case 84:
            return AllWork.lambda64();
         case 85:
            return AllWork.lambda65();
         case 86:
            return AllWork.lambda66();
         case 87:
            return AllWork.lambda67();
         case 88:
            return AllWork.lambda68();
         case 89:
            return AllWork.lambda69();
         case 90:
            return AllWork.lambda70();
         case 91:
            return AllWork.lambda71();
         case 92:
            return AllWork.lambda72();
         case 93:
            return this.$main.Button1$Click();
         case 94:
            return AllWork.lambda73();
         case 95:
            return AllWork.lambda74();
         case 96:
            return AllWork.lambda75();
         case 97:
            return AllWork.lambda76();
         case 98:
            return this.$main.Share_Now_Button$Click();
         case 99:
            return AllWork.lambda77();
         case 100:
            return AllWork.lambda78();
         case 101:
            return AllWork.lambda79();
         case 102:
            return AllWork.lambda80();
         // The jump from 102 to 104 is because selector 103 takes two arguments and lives in
         // apply2 and match2.
         case 104:
            return AllWork.lambda81();
         case 105:
            return AllWork.lambda82();
         case 106:
            return this.$main.AdMob_Interstitial1$AdLoaded();
         case 107:
            return AllWork.lambda83();
         case 108:
            return AllWork.lambda84();
         case 109:
            return this.$main.Clock1$Timer();
         case 110:
            return AllWork.lambda85();
         case 111:
            return AllWork.lambda86();
         // Selector 112 is likewise a two-argument case and is handled in apply2.
         case 113:
            return AllWork.lambda87();
         case 114:
            return AllWork.lambda88();
         case 115:
            return this.$main.Clock2$Timer();
         case 116:
            return AllWork.lambda89();
         case 117:
            return AllWork.lambda90();
         case 118:
            return AllWork.lambda91();
         case 119:
            return AllWork.lambda92();
         case 120:
            return this.$main.AdMob_Banner1$AdLoaded();
         // Unknown selectors go to ModuleBody's own apply0.
         default:
            return super.apply0(proc);
      }
   }

   /**
    * There are no arguments to type-check, so each case only records the procedure, sets pc to 0
    * (the argument count) and returns 0 to signal a match. The stored context is later used to run
    * apply0.
    */
   public int match0(ModuleMethod proc, CallContext ctx) {
      switch (proc.selector) {
         case 17:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 18:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 19:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 20:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 22:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 24:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 25:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 26:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 27:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 28:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 29:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 30:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 31:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 32:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 33:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 34:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 35:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 36:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 37:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 38:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 39:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 40:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 41:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 42:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 43:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 44:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 45:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 46:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 47:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 48:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 49:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 50:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 51:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 52:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 53:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 54:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 55:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 56:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 57:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 58:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 59:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 60:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 61:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 62:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 63:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 64:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 65:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 66:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 67:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 68:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 69:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 70:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 71:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 72:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 73:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 74:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 75:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 76:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 77:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 78:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 79:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 80:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 81:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 82:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 83:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 84:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 85:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 86:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 87:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 88:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 89:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 90:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 91:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 92:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 93:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 94:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 95:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 96:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 97:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 98:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 99:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 100:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 101:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 102:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 104:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 105:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 106:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 107:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 108:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 109:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 110:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 111:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 113:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 114:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 115:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 116:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 117:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 118:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 119:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         case 120:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
         // Any other selector, including those that need arguments, is judged by ModuleBody's
         // default match0.
         default:
            return super.match0(proc, ctx);
      }
   }

   /**
    * On success this stores the argument in value1, the procedure in proc and 1 in pc, then
    * returns 0. On a type failure it returns a negative code before storing anything, so the call
    * is rejected without an exception. Cases without a check accept any object, null included.
    */
   public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
      switch (proc.selector) {
         case 1:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         case 2:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         case 4:
            // instanceof is false for null, so a null name is rejected here even though the cast
            // in apply1 would let null through.
            if (!(arg1 instanceof Symbol)) {
               // The same code marks a bad first argument in every matchN here; match4 returns a
               // different code for each later position, one higher each time.
               return -786431;
            }

            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         // This is the same Symbol check as selector 4; selector 6 exists only in one-argument
         // form.
         case 6:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         case 11:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         case 12:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         case 13:
            // Requires a Throwable as the single argument.
            if (!(arg1 instanceof Throwable)) {
               return -786431;
            }

            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         case 21:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         case 23:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
         default:
            return super.match1(proc, arg1, ctx);
      }
   }

   /**
    * Casts that can fail are wrapped so that a ClassCastException becomes a WrongType naming the
    * Scheme procedure and argument position 1. Every throwable, WrongType included, then leaves
    * through the outer catch and rethrow unchanged.
    */
   public Object apply1(ModuleMethod proc, Object arg1) {
      try {
         switch (proc.selector) {
            case 1:
               return this.$main.getSimpleName(arg1);
            case 2:
               this.$main.androidLogForm(arg1);
               return Values.empty;
            case 4:
               // symbol is declared in case 4 and reused by case 6 without being redeclared. All
               // cases share one switch block, so this compiles, and each case assigns the
               // variable before reading it. Wrapping case 4 in braces or moving it after case 6
               // would break case 6.
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  // The strings in WrongType are Scheme procedure names, separate from the Java
                  // method names they call, so they show in error messages as the Scheme caller
                  // knows them.
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }

               return this.$main.lookupInFormEnvironment(symbol);
            case 6:
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
               }

               // The primitive boolean becomes the canonical Boolean.TRUE or Boolean.FALSE. Scheme
               // truth tests identity against Boolean.FALSE, so a separately allocated false
               // Boolean would count as true.
               return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            case 11:
               this.$main.addToFormDoAfterCreation(arg1);
               return Values.empty;
            case 12:
               this.$main.sendError(arg1);
               return Values.empty;
            // There is no cast here: the Throwable requirement is enforced only by match1, so a
            // direct apply1 call passes arg1 to processException as it is.
            case 13:
               this.$main.processException(arg1);
               return Values.empty;
            // Selectors 21 and 23 are the one-argument lambdas; their neighbours 20, 22 and 24
            // take no arguments and run in apply0.
            case 21:
               return AllWork.lambda6(arg1);
            case 23:
               return AllWork.lambda9(arg1);
            default:
               return super.apply1(proc, arg1);
         }
      } catch (Throwable thrown) {
         // rethrow always throws; the throw in front of it only tells Java that this path does not
         // return normally.
         throw rethrow(thrown);
      }
   }

   /**
    * This follows the same cast-then-WrongType pattern as apply1. Only the first argument is ever
    * cast, and the second is always passed on as an Object.
    */
   public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
      try {
         switch (proc.selector) {
            case 3:
               Symbol symbol;
               try {
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 1, arg1);
               }

               this.$main.addToFormEnvironment(symbol, arg2);
               return Values.empty;
            case 4:
               // With two arguments, selector 4 reaches the two-parameter lookupInFormEnvironment
               // overload, passing arg2 as its second parameter. The one-argument form goes
               // through apply1.
               Symbol name;
               try {
                  name = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
               }

               return this.$main.lookupInFormEnvironment(name, arg2);
            case 7:
               try {
                  // Reuses the symbol variable declared under case 3, relying on the shared switch
                  // block as in apply1.
                  symbol = (Symbol)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
               }

               this.$main.addToGlobalVarEnvironment(symbol, arg2);
               return Values.empty;
            case 8:
               // Cases 8, 10, 16, 103 and 112 pass both arguments uncast, in line with match2,
               // which checks nothing for them.
               this.$main.addToEvents(arg1, arg2);
               return Values.empty;
            case 10:
               this.$main.addToGlobalVars(arg1, arg2);
               return Values.empty;
            case 16:
               return this.$main.lookupHandler(arg1, arg2);
            case 103:
               return this.$main.ReferralDB$GotValue(arg1, arg2);
            case 112:
               return this.$main.EarnediMon_Db$GotValue(arg1, arg2);
            default:
               return super.apply2(proc, arg1, arg2);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Only selectors 3, 4 and 7 require a Symbol first argument. A success fills value1, value2 and
    * proc, sets pc to 2 and returns 0.
    */
   public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      switch (proc.selector) {
         case 3:
            // The check runs before anything is stored, so a rejected call leaves the context
            // untouched.
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         case 4:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         case 7:
            if (!(arg1 instanceof Symbol)) {
               return -786431;
            }

            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         case 8:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         case 10:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         case 16:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         case 103:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         case 112:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
         default:
            return super.match2(proc, arg1, arg2, ctx);
      }
   }

   /**
    * Selector 14 casts all four arguments in order, and the first failing cast decides the
    * position reported in WrongType. For example, a valid Component followed by an Integer name
    * reports argument 2 of dispatchEvent.
    */
   public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         // These locals are declared above the switch because cases 14 and 15 both use the block.
         // eventName is read only by case 14 and genericEventName only by case 15.
         String componentName;
         String eventName;
         String genericEventName;
         switch (proc.selector) {
            // Selector 9 passes all four arguments uncast, and match4 checks none of them.
            case 9:
               this.$main.addToComponents(arg1, arg2, arg3, arg4);
               return Values.empty;
            case 14:
               Component component;
               try {
                  component = (Component)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 1, arg1);
               }

               try {
                  componentName = (String)arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 2, arg2);
               }

               try {
                  eventName = (String)arg3;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 3, arg3);
               }

               // Casting null to String or Object[] succeeds in Java, so apply4 lets null names
               // and argument arrays through, while match4's instanceof checks reject them.
               Object[] args;
               try {
                  args = (Object[])arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
               }

               // The result is boxed to the canonical Boolean constants, so Scheme truth sees
               // false only when dispatchEvent returns false.
               return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            case 15:
               try {
                  // component, like args below, is declared under case 14 and reused here, which
                  // the shared switch block permits.
                  component = (Component)arg1;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
               }

               try {
                  genericEventName = (String)arg2;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
               }

               // Uses Scheme truth: only the Boolean.FALSE object counts as false, and any other
               // value, null included, counts as true.
               boolean notAlreadyHandled = arg3 != Boolean.FALSE;

               try {
                  args = (Object[])arg4;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
               }

               // dispatchGenericEvent's result is not returned; the case yields Values.empty.
               this.$main.dispatchGenericEvent(component, genericEventName, notAlreadyHandled, args);
               return Values.empty;
            default:
               return super.apply4(proc, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Each value is stored in the context as soon as its own check passes, so an early return can
    * leave some values set while proc and pc stay unchanged. Example: for selector 14, a Component
    * and then an Integer store value1 and return -786430 without touching value2.
    */
   public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
      switch (proc.selector) {
         // Selector 9 stores all four values with no checks.
         case 9:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.value3 = arg3;
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
         case 14:
            if (!(arg1 instanceof Component)) {
               return -786431;
            }

            ctx.value1 = arg1;
            if (!(arg2 instanceof String)) {
               return -786430;
            }

            ctx.value2 = arg2;
            if (!(arg3 instanceof String)) {
               return -786429;
            }

            ctx.value3 = arg3;
            // Any argument array that is not a Java Object[] fails here with the fourth-position
            // code, even when the first three arguments passed.
            if (!(arg4 instanceof Object[])) {
               return -786428;
            }

            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
         case 15:
            if (!(arg1 instanceof Component)) {
               return -786431;
            }

            ctx.value1 = arg1;
            if (!(arg2 instanceof String)) {
               return -786430;
            }

            ctx.value2 = arg2;
            // The third argument of selector 15 is a truth value, so any value passes matching.
            ctx.value3 = arg3;
            if (!(arg4 instanceof Object[])) {
               return -786428;
            }

            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
         default:
            return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at run time, so the original throwable is thrown as it
      // is. At each call site T is inferred as an unchecked type, which lets the applyN methods
      // pass checked exceptions on without declaring them.
      throw (T) thrown;
   }
}
