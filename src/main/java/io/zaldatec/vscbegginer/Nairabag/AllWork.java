/*
 * Runs the launcher screen of a tap-to-earn app. $define queues globals, procedures, components
 * and event bindings in lists, then drains them: it registers events, creates components by
 * reflection, evaluates globals and applies properties. The balance lives in global g$Earned. It
 * is read from EarnediMon_Db under tag "Earned" and shown through procedure p$ShowBalance, while
 * p$AddEarning stores the balance plus an amount. Referral codes are written to ReferralDB with a
 * count, and redeeming an existing code raises its count and adds 100. Static field AllWork is set
 * inside $define, and every static lambda reaches the screen through it, so none may run before
 * that point.
 */
package io.zaldatec.vscbegginer.Nairabag;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TextBox;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The AllWork screen, the launcher, as its blocks compile. $define records the globals, the
 * procedures, the components and the handlers, then creates and wires them; each event reaches its
 * handler through a ModuleMethod that AllWork$frame routes by selector.
 */
public class AllWork extends Form {
   /**
    * These symbols are the keys of form$Mnenvironment and global$Mnvar$Mnenvironment.
    * dispatchEvent and lookupHandler rebuild keys from plain strings with Symbol.valueOf, so each
    * name here must match exactly the component or event name those strings carry.
    */
   static final Symbol Lit0 = Symbol.valueOf("AllWork");
   static final Symbol Lit1 = Symbol.valueOf("g$Earned");
   static final Symbol Lit2 = Symbol.valueOf("g$Code");
   static final Symbol Lit3 = Symbol.valueOf("p$AddEarning");
   static final Symbol Lit4 = Symbol.valueOf("p$ShowBalance");
   static final Symbol Lit5 = Symbol.valueOf("Label1");
   static final Symbol Lit6 = Symbol.valueOf("Button2");
   static final Symbol Lit7 = Symbol.valueOf("Text_Box1");
   static final Symbol Lit8 = Symbol.valueOf("Referral");
   static final Symbol Lit9 = Symbol.valueOf("Label2");
   static final Symbol Lit10 = Symbol.valueOf("GenNERate");
   static final Symbol Lit11 = Symbol.valueOf("Button1");
   static final Symbol Lit12 = Symbol.valueOf("Share_Now_Button");
   static final Symbol Lit13 = Symbol.valueOf("Sharing1");
   static final Symbol Lit14 = Symbol.valueOf("Notifier1");
   static final Symbol Lit15 = Symbol.valueOf("ReferralDB");
   static final Symbol Lit16 = Symbol.valueOf("AdMob_Interstitial1");
   static final Symbol Lit17 = Symbol.valueOf("Clock1");
   static final Symbol Lit18 = Symbol.valueOf("EarnediMon_Db");
   static final Symbol Lit19 = Symbol.valueOf("Clock2");
   static final Symbol Lit20 = Symbol.valueOf("AdMob_Banner1");
   /**
    * The type symbols, Lit21 to Lit29, are appended to the runtime package name in $define, so
    * each must be the simple name of a class in that package.
    */
   static final Symbol Lit21 = Symbol.valueOf("Label");
   static final Symbol Lit22 = Symbol.valueOf("Button");
   static final Symbol Lit23 = Symbol.valueOf("TextBox");
   static final Symbol Lit24 = Symbol.valueOf("Sharing");
   static final Symbol Lit25 = Symbol.valueOf("Notifier");
   static final Symbol Lit26 = Symbol.valueOf("FirebaseDB");
   static final Symbol Lit27 = Symbol.valueOf("AdmobInterstitial");
   static final Symbol Lit28 = Symbol.valueOf("Clock");
   static final Symbol Lit29 = Symbol.valueOf("AdmobBanner");
   /**
    * Lit30 to Lit34 are event names paired with components in addToEvents. Lit35 onwards are the
    * keys under which handlers are bound, and lookupHandler finds them from component and event
    * name. Renaming a component therefore means changing both its own symbol and its handler's
    * symbol.
    */
   static final Symbol Lit30 = Symbol.valueOf("Initialize");
   static final Symbol Lit31 = Symbol.valueOf("Click");
   static final Symbol Lit32 = Symbol.valueOf("GotValue");
   static final Symbol Lit33 = Symbol.valueOf("AdLoaded");
   static final Symbol Lit34 = Symbol.valueOf("Timer");
   static final Symbol Lit35 = Symbol.valueOf("AllWork$Initialize");
   static final Symbol Lit36 = Symbol.valueOf("EarnediMon_Db$GotValue");
   static final Symbol Lit37 = Symbol.valueOf("Button2$Click");
   static final Symbol Lit38 = Symbol.valueOf("Referral$Click");
   static final Symbol Lit39 = Symbol.valueOf("GenNERate$Click");
   static final Symbol Lit40 = Symbol.valueOf("Button1$Click");
   static final Symbol Lit41 = Symbol.valueOf("Share_Now_Button$Click");
   static final Symbol Lit42 = Symbol.valueOf("ReferralDB$GotValue");
   static final Symbol Lit43 = Symbol.valueOf("Clock1$Timer");
   static final Symbol Lit44 = Symbol.valueOf("AdMob_Interstitial1$AdLoaded");
   static final Symbol Lit45 = Symbol.valueOf("Clock2$Timer");
   static final Symbol Lit46 = Symbol.valueOf("AdMob_Banner1$AdLoaded");

   /** The screen now running, through which the static lambdas reach it. */
   public static AllWork AllWork;

   /**
    * These fields are public and named exactly like their components because $define assigns them
    * with getClass().getField(name). A renamed field makes getField throw, and processException
    * reports it, ending the rest of setup.
    */
   public Label Label1;
   public Button Button2;
   public TextBox Text_Box1;
   public Button Referral;
   public Label Label2;
   public Button GenNERate;
   public Button Button1;
   public Button Share_Now_Button;
   public Sharing Sharing1;
   public Notifier Notifier1;
   public FirebaseDB ReferralDB;
   public AdmobInterstitial AdMob_Interstitial1;
   public Clock Clock1;
   public FirebaseDB EarnediMon_Db;
   public Clock Clock2;
   public AdmobBanner AdMob_Banner1;

   /**
    * Event handlers bound in form$Mnenvironment. Each one is a ModuleMethod whose selector the
    * frame maps to the instance method of the same name.
    */
   public final ModuleMethod AllWork$Initialize;
   public final ModuleMethod EarnediMon_Db$GotValue;
   public final ModuleMethod Button2$Click;
   public final ModuleMethod Referral$Click;
   public final ModuleMethod GenNERate$Click;
   public final ModuleMethod Button1$Click;
   public final ModuleMethod Share_Now_Button$Click;
   public final ModuleMethod ReferralDB$GotValue;
   public final ModuleMethod AdMob_Interstitial1$AdLoaded;
   public final ModuleMethod Clock1$Timer;
   public final ModuleMethod Clock2$Timer;
   public final ModuleMethod AdMob_Banner1$AdLoaded;
   /**
    * Thunks for the global initial values, the two procedures, the form title and the designer
    * properties. The constructor builds them all before $define refers to any of them.
    */
   final ModuleMethod lambda$Fn4;
   final ModuleMethod lambda$Fn5;
   final ModuleMethod lambda$Fn6;
   final ModuleMethod lambda$Fn7;
   final ModuleMethod lambda$Fn8;
   final ModuleMethod lambda$Fn9;
   final ModuleMethod lambda$Fn10;
   final ModuleMethod lambda$Fn12;
   final ModuleMethod lambda$Fn20;
   final ModuleMethod lambda$Fn44;
   final ModuleMethod lambda$Fn52;
   final ModuleMethod lambda$Fn72;
   final ModuleMethod lambda$Fn76;
   final ModuleMethod lambda$Fn80;
   final ModuleMethod lambda$Fn84;
   final ModuleMethod lambda$Fn86;
   final ModuleMethod lambda$Fn88;
   final ModuleMethod lambda$Fn92;

   /**
    * form$Mnenvironment maps names to the screen, its components and its handlers.
    * global$Mnvar$Mnenvironment maps g$ and p$ names to values, and the procedures are stored
    * there as ModuleMethods.
    */
   public Map<Symbol, Object> form$Mnenvironment = new HashMap<>();
   public Map<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
   /**
    * Each entry is {container symbol, type symbol, name symbol, property thunk or Boolean.FALSE}.
    * Entries are created in list order and their properties are applied in the same order.
    */
   public List<Object[]> components$Mnto$Mncreate = new ArrayList<>();
   public List<Object[]> events$Mnto$Mnregister = new ArrayList<>();
   public List<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
   public List<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

   /** Joins the frame: each ModuleMethod carries the selector that AllWork$frame gives its method. */
   public AllWork() {
      // Setting frame.$main lets the frame call back into this instance when a ModuleMethod is
      // applied.
      AllWork$frame frame = new AllWork$frame();
      frame.$main = this;
      this.lambda$Fn4 = new ModuleMethod(frame, 20, null, 0);
      // lambda$Fn6 and lambda$Fn9 are the one-argument procedures named p$AddEarning and
      // p$ShowBalance. lambda$Fn5 and lambda$Fn8 are the thunks that return them as global values.
      this.lambda$Fn6 = new ModuleMethod(frame, 21, Lit3, 4097);
      this.lambda$Fn5 = new ModuleMethod(frame, 22, null, 0);
      this.lambda$Fn9 = new ModuleMethod(frame, 23, Lit4, 4097);
      this.lambda$Fn8 = new ModuleMethod(frame, 24, null, 0);
      this.lambda$Fn7 = new ModuleMethod(frame, 25, null, 0);
      this.lambda$Fn10 = new ModuleMethod(frame, 26, null, 0);
      this.AllWork$Initialize = new ModuleMethod(frame, 27, Lit35, 0);
      this.lambda$Fn12 = new ModuleMethod(frame, 29, null, 0);
      this.lambda$Fn20 = new ModuleMethod(frame, 37, null, 0);
      this.Button2$Click = new ModuleMethod(frame, 38, Lit37, 0);
      this.lambda$Fn44 = new ModuleMethod(frame, 62, null, 0);
      this.Referral$Click = new ModuleMethod(frame, 63, Lit38, 0);
      this.lambda$Fn52 = new ModuleMethod(frame, 71, null, 0);
      this.GenNERate$Click = new ModuleMethod(frame, 72, Lit39, 0);
      this.lambda$Fn72 = new ModuleMethod(frame, 92, null, 0);
      this.Button1$Click = new ModuleMethod(frame, 93, Lit40, 0);
      this.lambda$Fn76 = new ModuleMethod(frame, 97, null, 0);
      this.Share_Now_Button$Click = new ModuleMethod(frame, 98, Lit41, 0);
      this.lambda$Fn80 = new ModuleMethod(frame, 102, null, 0);
      // The two GotValue handlers are the ones built to receive the tag and value arguments.
      this.ReferralDB$GotValue = new ModuleMethod(frame, 103, Lit42, 8194);
      this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 106, Lit44, 0);
      this.lambda$Fn84 = new ModuleMethod(frame, 108, null, 0);
      this.Clock1$Timer = new ModuleMethod(frame, 109, Lit43, 0);
      this.lambda$Fn86 = new ModuleMethod(frame, 111, null, 0);
      this.EarnediMon_Db$GotValue = new ModuleMethod(frame, 112, Lit36, 8194);
      this.lambda$Fn88 = new ModuleMethod(frame, 114, null, 0);
      this.Clock2$Timer = new ModuleMethod(frame, 115, Lit45, 0);
      this.lambda$Fn92 = new ModuleMethod(frame, 119, null, 0);
      this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 120, Lit46, 0);
   }

   /**
    * Records what the blocks define, as the compiled body does, then makes the screen: its events
    * registered, its components created in order, its globals evaluated, its form properties and
    * the components' designer properties set.
    */
   public void $define() {
      try {
         // Globals are evaluated in this order: g$Earned, p$AddEarning, p$ShowBalance, g$Code. All
         // four are in place before any handler can run.
         this.addToGlobalVars(Lit1, this.lambda$Fn4);
         this.addToGlobalVars(Lit3, this.lambda$Fn5);
         this.addToGlobalVars(Lit4, this.lambda$Fn8);
         this.addToGlobalVars(Lit2, this.lambda$Fn7);
         // Queues the title thunk, which runs after the globals and before any designer property.
         this.addToFormDoAfterCreation(this.lambda$Fn10);
         this.addToFormEnvironment(Lit35, this.AllWork$Initialize);
         // Registers the screen's own Initialize event, keyed by the screen name Lit0.
         this.addToEvents(Lit0, Lit30);
         this.addToComponents(Lit0, Lit21, Lit5, this.lambda$Fn12);
         this.addToComponents(Lit0, Lit22, Lit6, this.lambda$Fn20);
         this.addToFormEnvironment(Lit37, this.Button2$Click);
         this.addToEvents(Lit6, Lit31);
         // Boolean.FALSE marks a component with no designer properties, and the last loop skips
         // it.
         this.addToComponents(Lit0, Lit23, Lit7, Boolean.FALSE);
         this.addToComponents(Lit0, Lit22, Lit8, this.lambda$Fn44);
         this.addToFormEnvironment(Lit38, this.Referral$Click);
         this.addToEvents(Lit8, Lit31);
         this.addToComponents(Lit0, Lit21, Lit9, Boolean.FALSE);
         this.addToComponents(Lit0, Lit22, Lit10, this.lambda$Fn52);
         this.addToFormEnvironment(Lit39, this.GenNERate$Click);
         this.addToEvents(Lit10, Lit31);
         this.addToComponents(Lit0, Lit22, Lit11, this.lambda$Fn72);
         this.addToFormEnvironment(Lit40, this.Button1$Click);
         this.addToEvents(Lit11, Lit31);
         this.addToComponents(Lit0, Lit22, Lit12, this.lambda$Fn76);
         this.addToFormEnvironment(Lit41, this.Share_Now_Button$Click);
         this.addToEvents(Lit12, Lit31);
         this.addToComponents(Lit0, Lit24, Lit13, Boolean.FALSE);
         this.addToComponents(Lit0, Lit25, Lit14, Boolean.FALSE);
         this.addToComponents(Lit0, Lit26, Lit15, this.lambda$Fn80);
         this.addToFormEnvironment(Lit42, this.ReferralDB$GotValue);
         this.addToEvents(Lit15, Lit32);
         this.addToComponents(Lit0, Lit27, Lit16, Boolean.FALSE);
         this.addToFormEnvironment(Lit44, this.AdMob_Interstitial1$AdLoaded);
         this.addToEvents(Lit16, Lit33);
         this.addToComponents(Lit0, Lit28, Lit17, this.lambda$Fn84);
         this.addToFormEnvironment(Lit43, this.Clock1$Timer);
         this.addToEvents(Lit17, Lit34);
         this.addToComponents(Lit0, Lit26, Lit18, this.lambda$Fn86);
         this.addToFormEnvironment(Lit36, this.EarnediMon_Db$GotValue);
         this.addToEvents(Lit18, Lit32);
         this.addToComponents(Lit0, Lit28, Lit19, this.lambda$Fn88);
         this.addToFormEnvironment(Lit45, this.Clock2$Timer);
         this.addToEvents(Lit19, Lit34);
         this.addToComponents(Lit0, Lit29, Lit20, this.lambda$Fn92);
         this.addToFormEnvironment(Lit46, this.AdMob_Banner1$AdLoaded);
         this.addToEvents(Lit20, Lit33);

         // The static reference is set before any thunk is applied, because the thunks reach
         // components through it. A newer instance of this screen replaces it.
         AllWork = this;
         // Binding the screen under its own name lets the creation loop find Lit0 as the container
         // of every component.
         this.addToFormEnvironment(Lit0, this);
         // Events are registered with EventDispatcher before the components exist, keyed only by
         // name.
         for (Object[] event : this.events$Mnto$Mnregister) {
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
         }

         // Each component is made by its type's constructor with its container, then bound to
         // its field and to its name.
         for (Object[] component : this.components$Mnto$Mncreate) {
            // For example, Lit21 yields class "com.google.appinventor.components.runtime.Label",
            // built with the looked-up container. An unbound container comes back as
            // Boolean.FALSE, so newInstance would throw. Containers must therefore be queued
            // before their children.
            Object made = Class.forName("com.google.appinventor.components.runtime." + component[1])
               .getConstructor(ComponentContainer.class).newInstance(this.lookupInFormEnvironment((Symbol)component[0]));
            // The field and the environment entry now hold the same object. dispatchEvent depends
            // on this when it compares references.
            this.getClass().getField(component[2].toString()).set(this, made);
            this.addToFormEnvironment((Symbol)component[2], made);
         }

         // Each global's thunk is applied once, and its result is stored. For example, g$Earned
         // gets 0, g$Code gets "", and each p$ name gets its procedure.
         for (Object[] var : this.global$Mnvars$Mnto$Mncreate) {
            this.addToGlobalVarEnvironment((Symbol)var[0], ((ModuleMethod)var[1]).apply0());
         }

         for (Object thunk : this.form$Mndo$Mnafter$Mncreation) {
            ((ModuleMethod)thunk).apply0();
         }

         // Designer properties are applied only after every component exists, so a property thunk
         // may touch any component.
         for (Object[] component : this.components$Mnto$Mncreate) {
            if (component[3] != Boolean.FALSE) {
               ((ModuleMethod)component[3]).apply0();
            }
         }
      } catch (Throwable exception) {
         // A throw at any step skips every later step, which can leave the screen partly built.
         // The throw is then logged and toasted.
         this.processException(exception);
      }
   }

   /**
    * Used by dispatchGenericEvent to build keys such as "any$Button$Click".
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   public void androidLogForm(Object message) {
      Log.i(Lit0.toString(), String.valueOf(message));
   }

   public void sendError(Object error) {
      Log.e(Lit0.toString(), String.valueOf(error));
   }

   /**
    * Logs the message with the stack trace under the screen name, then shows the same message in a
    * long toast.
    */
   public void processException(Object exception) {
      String message = ((Throwable)exception).getMessage();
      Log.e(Lit0.toString(), String.valueOf(message), (Throwable)exception);
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
   }

   public void addToFormEnvironment(Symbol name, Object object) {
      this.form$Mnenvironment.put(name, object);
   }

   public Object lookupInFormEnvironment(Symbol name) {
      // An unbound name yields Boolean.FALSE, not null. A caller that must tell an unbound name
      // from a bound one uses isBoundInFormEnvironment.
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.form$Mnenvironment.getOrDefault(name, defaultValue);
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.containsKey(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   public void addToEvents(Object component, Object event) {
      this.events$Mnto$Mnregister.add(new Object[] { component, event });
   }

   public void addToComponents(Object container, Object type, Object name, Object initThunk) {
      this.components$Mnto$Mncreate.add(new Object[] { container, type, name, initThunk });
   }

   public void addToGlobalVars(Object name, Object thunk) {
      this.global$Mnvars$Mnto$Mncreate.add(new Object[] { name, thunk });
   }

   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation.add(thunk);
   }

   /**
    * Runs the handler of the component registered under componentName, when that name is bound to
    * this very component. A name no longer bound is unregistered; a handler's throw is reported.
    */
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // A name with no binding is unregistered so the dispatcher stops offering that event here.
      Symbol registered = Symbol.valueOf(componentName);
      if (!this.isBoundInFormEnvironment(registered)) {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
         return false;
      } else if (this.lookupInFormEnvironment(registered) != component) {
         return false;
      }

      // If no handler is bound, lookupHandler returns Boolean.FALSE and the cast throws. That
      // throw lands in the catch below and the method returns false.
      try {
         ((ModuleMethod)this.lookupHandler(componentName, eventName)).applyN(args);
         return true;
      } catch (Throwable exception) {
         this.processException(exception);
         return false;
      }
   }

   /** Runs the any$Type$Event handler when one is bound, with the component and notAlreadyHandled first. */
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // For example, a Label event looks up "any$Label$" plus the event name. Nothing runs unless
      // a ModuleMethod is bound under that key.
      Object handler = this.lookupInFormEnvironment(Symbol.valueOf("any$" + this.getSimpleName(component) + "$" + eventName));
      if (handler instanceof ModuleMethod) {
         // Two slots go before the event's own arguments. With one argument, all has length 3:
         // component, flag, argument.
         Object[] all = new Object[args.length + 2];
         all[0] = component;
         all[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
         System.arraycopy(args, 0, all, 2, args.length);
         try {
            ((ModuleMethod)handler).applyN(all);
         } catch (Throwable exception) {
            this.processException(exception);
         }
      }
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Builds the handler key from the name EventDispatcher.makeFullEventName returns for the
      // component and event.
      return this.lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
   }

   public Object AllWork$Initialize() {
      // Asks for tag "Earned" with default 0. The answer arrives later in EarnediMon_Db$GotValue,
      // so until then Label1 keeps its "₦0" and g$Earned stays 0.
      this.EarnediMon_Db.GetValue("Earned", 0);
      this.AdMob_Banner1.LoadAd();
      return Values.empty;
   }

   public Object EarnediMon_Db$GotValue(Object $tag, Object $value) throws Throwable {
      // Ignores the tag and passes the value to p$ShowBalance. That procedure sets g$Earned and
      // updates Label1.
      return ((ModuleMethod)this.global$Mnvar$Mnenvironment.get(Lit4)).apply1($value);
   }

   public Object Button2$Click() {
      // Sends the same request as Initialize, so the balance shown is re-read from the database. A
      // total stored by Game_Screen becomes visible this way.
      this.EarnediMon_Db.GetValue("Earned", 0);
      return Values.empty;
   }

   public Object Referral$Click() {
      // With an empty box no request is sent. Otherwise the typed text is used as the tag, with ""
      // as the default for a missing code.
      if (this.Text_Box1.Text().isEmpty()) {
         this.Notifier1.ShowAlert("Enter a referral code");
      } else {
         this.ReferralDB.GetValue(this.Text_Box1.Text(), "");
      }

      return Values.empty;
   }

   public Object GenNERate$Click() {
      // nextInt(1000, 10000) draws from 1000 to 9999, so codes run from "NB1000" to "NB9999", for
      // example "NB4821". Each tap replaces g$Code.
      this.addToGlobalVarEnvironment(Lit2, "NB" + ThreadLocalRandom.current().nextInt(1000, 10000));
      this.Label2.Text("Your code: " + this.global$Mnvar$Mnenvironment.get(Lit2));
      // Stores the new code with count 0. ReferralDB$GotValue later relies on that Number to
      // accept the code.
      this.ReferralDB.StoreValue(this.global$Mnvar$Mnenvironment.get(Lit2).toString(), 0);
      return Values.empty;
   }

   public Object Button1$Click() {
      // Passes g$Earned as the start value. Game_Screen reads it with Integer.parseInt on its
      // text.
      this.switchFormWithStartValue("Game_Screen", this.global$Mnvar$Mnenvironment.get(Lit1));
      return Values.empty;
   }

   public Object Share_Now_Button$Click() {
      // g$Code is "" from its initial thunk until GenNERate$Click runs, so sharing is refused
      // before then.
      if ("".equals(this.global$Mnvar$Mnenvironment.get(Lit2))) {
         this.Notifier1.ShowAlert("Generate your referral code first");
      } else {
         this.Sharing1.ShareMessage("Earn naira with me. Use my referral code " + this.global$Mnvar$Mnenvironment.get(Lit2));
      }

      return Values.empty;
   }

   /** A code is valid when ReferralDB holds a count for it: one more referral, and ₦100 to the balance. */
   public Object ReferralDB$GotValue(Object $tag, Object $value) throws Throwable {
      // "" is the default Referral$Click supplied, so it means no count is stored under the typed
      // code.
      if ("".equals($value)) {
         this.Notifier1.ShowAlert("Invalid referral code");
      } else {
         // The stored value must be a Number. For example, a count of 2 under "NB4821" becomes 3.
         this.ReferralDB.StoreValue($tag.toString(), ((Number)$value).intValue() + 1);
         ((ModuleMethod)this.global$Mnvar$Mnenvironment.get(Lit3)).apply1(100);
         this.Notifier1.ShowAlert("₦100 referral bonus added");
      }

      return Values.empty;
   }

   public Object AdMob_Interstitial1$AdLoaded() {
      // Shows the interstitial as soon as it loads. Each load is started by Clock1$Timer.
      this.AdMob_Interstitial1.ShowAd();
      return Values.empty;
   }

   public Object Clock1$Timer() {
      this.AdMob_Interstitial1.LoadAd();
      return Values.empty;
   }

   public Object Clock2$Timer() {
      // Reloads the banner on each Clock2 tick. AdMob_Banner1$AdLoaded then makes it visible.
      this.AdMob_Banner1.LoadAd();
      return Values.empty;
   }

   public Object AdMob_Banner1$AdLoaded() {
      // The banner stays hidden from its designer property until this first load succeeds.
      this.AdMob_Banner1.Visible(true);
      return Values.empty;
   }

   // g$Earned starts at 0 and g$Code empty; each procedure's thunk yields the procedure itself.
   static Object lambda4() {
      // The initial value of g$Earned, kept until the first GotValue answer arrives.
      return 0;
   }

   static Object lambda5() {
      return AllWork.lambda$Fn6;
   }

   /** p$AddEarning: stores the balance plus $amount under "Earned" and shows it. */
   static Object lambda6(Object $amount) throws Throwable {
      // For example, g$Earned 250 and $amount 100 give 350. intValue drops any fraction from
      // either value. g$Earned itself changes only when p$ShowBalance runs below.
      Object sum = ((Number)AllWork.global$Mnvar$Mnenvironment.get(Lit1)).intValue() + ((Number)$amount).intValue();
      // Writes the new total under tag "Earned", the same tag both screens read.
      AllWork.EarnediMon_Db.StoreValue("Earned", sum);
      // Sets g$Earned and Label1 through p$ShowBalance, so memory and display match the value just
      // stored.
      return ((ModuleMethod)AllWork.global$Mnvar$Mnenvironment.get(Lit4)).apply1(sum);
   }

   static Object lambda7() {
      return "";
   }

   static Object lambda8() {
      return AllWork.lambda$Fn9;
   }

   /** p$ShowBalance: the balance becomes $value, and Label1 shows it in naira. */
   static Object lambda9(Object $value) {
      // Stores $value as given, without conversion. p$AddEarning and Game_Screen later read it as
      // a Number.
      AllWork.addToGlobalVarEnvironment(Lit1, $value);
      AllWork.Label1.Text("₦" + $value);
      return Values.empty;
   }

   // The form properties, then the designer properties of each component that has some.
   static Object lambda10() {
      AllWork.Title("AllWork");
      return Values.empty;
   }

   static Object lambda12() {
      AllWork.Label1.Text("₦0");
      return Values.empty;
   }

   static Object lambda20() {
      AllWork.Button2.Text("Refresh balance");
      return Values.empty;
   }

   static Object lambda44() {
      AllWork.Referral.Text("Redeem referral code");
      return Values.empty;
   }

   static Object lambda52() {
      AllWork.GenNERate.Text("Generate my code");
      return Values.empty;
   }

   static Object lambda72() {
      AllWork.Button1.Text("Play game");
      return Values.empty;
   }

   static Object lambda76() {
      AllWork.Share_Now_Button.Text("Share now");
      return Values.empty;
   }

   static Object lambda80() {
      // Codes and their counts live in this bucket, with each code as a tag.
      AllWork.ReferralDB.ProjectBucket("Referral");
      return Values.empty;
   }

   static Object lambda84() {
      // 60000 ms, so Clock1$Timer starts an interstitial load once a minute while the timer is
      // running.
      AllWork.Clock1.TimerInterval(60000);
      return Values.empty;
   }

   static Object lambda86() {
      // The same bucket name Game_Screen sets on its EarnediMon_Db, so both screens address tag
      // "Earned" there.
      AllWork.EarnediMon_Db.ProjectBucket("Earned");
      return Values.empty;
   }

   static Object lambda88() {
      // 30000 ms, so the banner reloads every 30 seconds while the timer is running.
      AllWork.Clock2.TimerInterval(30000);
      return Values.empty;
   }

   static Object lambda92() {
      AllWork.AdMob_Banner1.Visible(false);
      return Values.empty;
   }

   // Thunks the frame names that these blocks leave empty.
   static Object lambda2() { return null; }
   static Object lambda3() { return null; }
   static Object lambda11() { return null; }
   static Object lambda13() { return null; }
   static Object lambda14() { return null; }
   static Object lambda15() { return null; }
   static Object lambda16() { return null; }
   static Object lambda17() { return null; }
   static Object lambda18() { return null; }
   static Object lambda19() { return null; }
   static Object lambda21() { return null; }
   static Object lambda22() { return null; }
   static Object lambda23() { return null; }
   static Object lambda24() { return null; }
   static Object lambda25() { return null; }
   static Object lambda26() { return null; }
   static Object lambda27() { return null; }
   static Object lambda28() { return null; }
   static Object lambda29() { return null; }
   static Object lambda30() { return null; }
   static Object lambda31() { return null; }
   static Object lambda32() { return null; }
   static Object lambda33() { return null; }
   static Object lambda34() { return null; }
   static Object lambda35() { return null; }
   static Object lambda36() { return null; }
   static Object lambda37() { return null; }
   static Object lambda38() { return null; }
   static Object lambda39() { return null; }
   static Object lambda40() { return null; }
   static Object lambda41() { return null; }
   static Object lambda42() { return null; }
   static Object lambda43() { return null; }
   static Object lambda45() { return null; }
   static Object lambda46() { return null; }
   static Object lambda47() { return null; }
   static Object lambda48() { return null; }
   static Object lambda49() { return null; }
   static Object lambda50() { return null; }
   static Object lambda51() { return null; }
   static Object lambda53() { return null; }
   static Object lambda54() { return null; }
   static Object lambda55() { return null; }
   static Object lambda56() { return null; }
   static Object lambda57() { return null; }
   static Object lambda58() { return null; }
   static Object lambda59() { return null; }
   static Object lambda60() { return null; }
   static Object lambda61() { return null; }
   static Object lambda62() { return null; }
   static Object lambda63() { return null; }
   static Object lambda64() { return null; }
   static Object lambda65() { return null; }
   static Object lambda66() { return null; }
   static Object lambda67() { return null; }
   static Object lambda68() { return null; }
   static Object lambda69() { return null; }
   static Object lambda70() { return null; }
   static Object lambda71() { return null; }
   static Object lambda73() { return null; }
   static Object lambda74() { return null; }
   static Object lambda75() { return null; }
   static Object lambda77() { return null; }
   static Object lambda78() { return null; }
   static Object lambda79() { return null; }
   static Object lambda81() { return null; }
   static Object lambda82() { return null; }
   static Object lambda83() { return null; }
   static Object lambda85() { return null; }
   static Object lambda87() { return null; }
   static Object lambda89() { return null; }
   static Object lambda90() { return null; }
   static Object lambda91() { return null; }
}
