/*
 * Runs the game screen. It takes the balance passed as start value, shows it, adds 5 for each
 * Baller tap, and stores each new total under "Earned" in EarnediMon_Db. The back button and a tap
 * on Card_View1 both end the screen. Setup follows the same queue-then-drain order as AllWork.
 * Label2 is created inside Card_View1, so the card must be queued first. Nothing is returned to
 * the opening screen, which sees the new total only by reading "Earned" again.
 */
package io.zaldatec.vscbegginer.Nairabag;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Game_Screen screen as its blocks compile: $define records the global, the components and
 * the handlers, then creates and wires them; each event reaches its handler through a ModuleMethod
 * that Game_Screen$frame routes by selector.
 */
public class Game_Screen extends Form {
   /**
    * Keys of form$Mnenvironment and global$Mnvar$Mnenvironment. dispatchEvent rebuilds them from
    * strings, so each name must match the component or event name exactly.
    */
   static final Symbol Lit0 = Symbol.valueOf("Game_Screen");
   static final Symbol Lit1 = Symbol.valueOf("g$Earned");
   static final Symbol Lit2 = Symbol.valueOf("Label1");
   static final Symbol Lit3 = Symbol.valueOf("Card_View1");
   static final Symbol Lit4 = Symbol.valueOf("Label2");
   static final Symbol Lit5 = Symbol.valueOf("Baller");
   static final Symbol Lit6 = Symbol.valueOf("AdMob_Banner1");
   static final Symbol Lit7 = Symbol.valueOf("EarnediMon_Db");
   static final Symbol Lit8 = Symbol.valueOf("Label");
   /**
    * Appended to the runtime package name to find the card component's class, so it must be that
    * class's simple name.
    */
   static final Symbol Lit9 = Symbol.valueOf("MakeroidCardView");
   static final Symbol Lit10 = Symbol.valueOf("Button");
   static final Symbol Lit11 = Symbol.valueOf("AdmobBanner");
   static final Symbol Lit12 = Symbol.valueOf("FirebaseDB");
   static final Symbol Lit13 = Symbol.valueOf("Initialize");
   static final Symbol Lit14 = Symbol.valueOf("BackPressed");
   static final Symbol Lit15 = Symbol.valueOf("Click");
   static final Symbol Lit16 = Symbol.valueOf("AdLoaded");
   /**
    * Keys under which the five handlers are bound. lookupHandler finds them by component and event
    * name.
    */
   static final Symbol Lit17 = Symbol.valueOf("Game_Screen$Initialize");
   static final Symbol Lit18 = Symbol.valueOf("Game_Screen$BackPressed");
   static final Symbol Lit19 = Symbol.valueOf("Card_View1$Click");
   static final Symbol Lit20 = Symbol.valueOf("Baller$Click");
   static final Symbol Lit21 = Symbol.valueOf("AdMob_Banner1$AdLoaded");

   /** The screen now running, through which the static lambdas reach it. */
   public static Game_Screen Game_Screen;

   /**
    * Public and named like the components because $define assigns them by reflection with
    * getField.
    */
   public Label Label1;
   public MakeroidCardView Card_View1;
   public Label Label2;
   public Button Baller;
   public AdmobBanner AdMob_Banner1;
   public FirebaseDB EarnediMon_Db;

   public final ModuleMethod Game_Screen$Initialize;
   public final ModuleMethod Game_Screen$BackPressed;
   public final ModuleMethod Card_View1$Click;
   public final ModuleMethod Baller$Click;
   public final ModuleMethod AdMob_Banner1$AdLoaded;
   /**
    * Thunks for g$Earned's initial value, the title, and the designer properties. They are built
    * in the constructor before $define uses them.
    */
   final ModuleMethod lambda$Fn5;
   final ModuleMethod lambda$Fn9;
   final ModuleMethod lambda$Fn11;
   final ModuleMethod lambda$Fn15;
   final ModuleMethod lambda$Fn23;
   final ModuleMethod lambda$Fn33;
   final ModuleMethod lambda$Fn35;

   /**
    * The same maps and queues as AllWork: names to objects, globals to values, and four lists
    * filled in $define and then drained in order.
    */
   public Map<Symbol, Object> form$Mnenvironment = new HashMap<>();
   public Map<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
   public List<Object[]> components$Mnto$Mncreate = new ArrayList<>();
   public List<Object[]> events$Mnto$Mnregister = new ArrayList<>();
   public List<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
   public List<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

   /** Joins the frame: each ModuleMethod carries the selector that Game_Screen$frame gives its method. */
   public Game_Screen() {
      Game_Screen$frame frame = new Game_Screen$frame();
      // Links the frame back to this instance so an applied ModuleMethod reaches the method it
      // names.
      frame.$main = this;
      this.lambda$Fn5 = new ModuleMethod(frame, 20, null, 0);
      this.lambda$Fn9 = new ModuleMethod(frame, 25, null, 0);
      this.Game_Screen$Initialize = new ModuleMethod(frame, 26, Lit17, 0);
      this.Game_Screen$BackPressed = new ModuleMethod(frame, 27, Lit18, 0);
      this.lambda$Fn11 = new ModuleMethod(frame, 29, null, 0);
      this.lambda$Fn15 = new ModuleMethod(frame, 33, null, 0);
      this.Card_View1$Click = new ModuleMethod(frame, 34, Lit19, 0);
      this.lambda$Fn23 = new ModuleMethod(frame, 42, null, 0);
      this.Baller$Click = new ModuleMethod(frame, 43, Lit20, 0);
      this.lambda$Fn33 = new ModuleMethod(frame, 53, null, 0);
      this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 54, Lit21, 0);
      this.lambda$Fn35 = new ModuleMethod(frame, 56, null, 0);
   }

   /**
    * Records what the blocks define, as the compiled body does, then makes the screen: its events
    * registered, its components created in order, its global evaluated, its form properties and
    * the components' designer properties set.
    */
   public void $define() {
      try {
         // The only global, g$Earned, is 0 until Game_Screen$Initialize replaces it with the start
         // value.
         this.addToGlobalVars(Lit1, this.lambda$Fn5);
         this.addToFormDoAfterCreation(this.lambda$Fn9);
         this.addToFormEnvironment(Lit17, this.Game_Screen$Initialize);
         this.addToEvents(Lit0, Lit13);
         // BackPressed is registered for the screen itself, under its own name.
         this.addToFormEnvironment(Lit18, this.Game_Screen$BackPressed);
         this.addToEvents(Lit0, Lit14);
         this.addToComponents(Lit0, Lit8, Lit2, this.lambda$Fn11);
         this.addToComponents(Lit0, Lit9, Lit3, Boolean.FALSE);
         // Label2's container is Lit3. Card_View1 was queued just before and is bound in the
         // environment by the time this entry is created.
         this.addToComponents(Lit3, Lit8, Lit4, this.lambda$Fn15);
         this.addToFormEnvironment(Lit19, this.Card_View1$Click);
         this.addToEvents(Lit3, Lit15);
         this.addToComponents(Lit0, Lit10, Lit5, this.lambda$Fn23);
         this.addToFormEnvironment(Lit20, this.Baller$Click);
         this.addToEvents(Lit5, Lit15);
         this.addToComponents(Lit0, Lit11, Lit6, this.lambda$Fn33);
         this.addToFormEnvironment(Lit21, this.AdMob_Banner1$AdLoaded);
         this.addToEvents(Lit6, Lit16);
         // A property thunk but no handler, since this screen only writes to the database and
         // never waits for a value from it.
         this.addToComponents(Lit0, Lit12, Lit7, this.lambda$Fn35);

         // Assigned before events are registered or thunks applied, because the thunks read
         // components through it.
         Game_Screen = this;
         this.addToFormEnvironment(Lit0, this);
         for (Object[] event : this.events$Mnto$Mnregister) {
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
         }

         // Each component is made by its type's constructor with its container, then bound to
         // its field and to its name.
         for (Object[] component : this.components$Mnto$Mncreate) {
            // Looks up the container by name, for example Lit3 for Label2, and calls the
            // component's constructor with it. An unbound container arrives as Boolean.FALSE and
            // the call throws.
            Object made = Class.forName("com.google.appinventor.components.runtime." + component[1])
               .getConstructor(ComponentContainer.class).newInstance(this.lookupInFormEnvironment((Symbol)component[0]));
            this.getClass().getField(component[2].toString()).set(this, made);
            this.addToFormEnvironment((Symbol)component[2], made);
         }

         // Applies lambda5 once, so g$Earned starts as 0.
         for (Object[] var : this.global$Mnvars$Mnto$Mncreate) {
            this.addToGlobalVarEnvironment((Symbol)var[0], ((ModuleMethod)var[1]).apply0());
         }

         for (Object thunk : this.form$Mndo$Mnafter$Mncreation) {
            ((ModuleMethod)thunk).apply0();
         }

         // Designer properties run after every component exists, in queue order.
         for (Object[] component : this.components$Mnto$Mncreate) {
            if (component[3] != Boolean.FALSE) {
               ((ModuleMethod)component[3]).apply0();
            }
         }
      } catch (Throwable exception) {
         // Any throw skips the remaining setup steps, then it is logged and toasted.
         this.processException(exception);
      }
   }

   /**
    * Supplies the type name used in the "any$Type$Event" key that dispatchGenericEvent looks up.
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
    * Logs the message and stack trace under the screen name, then shows the message in a long
    * toast.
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
      // Unbound names yield Boolean.FALSE. dispatchEvent checks isBoundInFormEnvironment first so
      // it can tell the two cases apart.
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
      // A component name with no binding here gets its event unregistered, and false is returned.
      Symbol registered = Symbol.valueOf(componentName);
      if (!this.isBoundInFormEnvironment(registered)) {
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
         return false;
      } else if (this.lookupInFormEnvironment(registered) != component) {
         return false;
      }

      // With no handler bound, the cast of Boolean.FALSE throws. The catch reports it and returns
      // false.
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
      // For example, a Button event looks up "any$Button$" plus the event name. Nothing runs
      // unless a ModuleMethod is bound there.
      Object handler = this.lookupInFormEnvironment(Symbol.valueOf("any$" + this.getSimpleName(component) + "$" + eventName));
      if (handler instanceof ModuleMethod) {
         // The component and the flag take the first two slots, and the event's arguments are
         // shifted after them.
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
      return this.lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
   }

   /** g$Earned is the start value as a number, 0 when the screen was opened without one. */
   public Object Game_Screen$Initialize() {
      Object startValue = this.getStartValue();
      // For example, AllWork passes 250, whose text "250" parses to 250. A start value whose text
      // is not an integer makes parseInt throw. dispatchEvent then reports it, and g$Earned keeps
      // 0.
      this.addToGlobalVarEnvironment(Lit1, "".equals(startValue) ? 0 : Integer.parseInt(startValue.toString()));
      this.Label1.Text("₦" + this.global$Mnvar$Mnenvironment.get(Lit1));
      // The banner is loaded once here and shown by AdMob_Banner1$AdLoaded.
      this.AdMob_Banner1.LoadAd();
      return Values.empty;
   }

   public Object Game_Screen$BackPressed() {
      // Ends this screen's activity, returning to whichever screen opened it.
      this.finishActivity();
      return Values.empty;
   }

   public Object Card_View1$Click() {
      // Does the same as the back button, so the card labelled by Label2 acts as a back control.
      this.finishActivity();
      return Values.empty;
   }

   /** Each tap earns ₦5, shown and stored under "Earned". */
   public Object Baller$Click() {
      // For example, 250 becomes 255. The stored value must be a Number, which both the initial 0
      // and the parsed start value are.
      this.addToGlobalVarEnvironment(Lit1, ((Number)this.global$Mnvar$Mnenvironment.get(Lit1)).intValue() + 5);
      this.Label1.Text("₦" + this.global$Mnvar$Mnenvironment.get(Lit1));
      // Writes the total on every tap, one store per tap, under the tag AllWork reads on
      // Initialize and refresh.
      this.EarnediMon_Db.StoreValue("Earned", this.global$Mnvar$Mnenvironment.get(Lit1));
      return Values.empty;
   }

   public Object AdMob_Banner1$AdLoaded() {
      // The banner starts hidden from its designer property and appears only after a load
      // succeeds.
      this.AdMob_Banner1.Visible(true);
      return Values.empty;
   }

   static Object lambda5() {
      // g$Earned's value from setup until Initialize parses the start value.
      return 0;
   }

   // The form properties, then the designer properties of each component that has some.
   static Object lambda9() {
      Game_Screen.Title("Game");
      return Values.empty;
   }

   static Object lambda11() {
      Game_Screen.Label1.Text("₦0");
      return Values.empty;
   }

   static Object lambda15() {
      Game_Screen.Label2.Text("Back to dashboard");
      return Values.empty;
   }

   static Object lambda23() {
      Game_Screen.Baller.Text("Tap the baller");
      return Values.empty;
   }

   static Object lambda33() {
      // Keeps the banner hidden until AdMob_Banner1$AdLoaded shows it.
      Game_Screen.AdMob_Banner1.Visible(false);
      return Values.empty;
   }

   static Object lambda35() {
      // The same bucket name AllWork's EarnediMon_Db sets, so both screens address tag "Earned" in
      // it.
      Game_Screen.EarnediMon_Db.ProjectBucket("Earned");
      return Values.empty;
   }

   // Thunks the frame names that these blocks leave empty.
   static Object lambda2() { return null; }
   static Object lambda3() { return null; }
   static Object lambda4() { return null; }
   static Object lambda6() { return null; }
   static Object lambda7() { return null; }
   static Object lambda8() { return null; }
   static Object lambda10() { return null; }
   static Object lambda12() { return null; }
   static Object lambda13() { return null; }
   static Object lambda14() { return null; }
   static Object lambda16() { return null; }
   static Object lambda17() { return null; }
   static Object lambda18() { return null; }
   static Object lambda19() { return null; }
   static Object lambda20() { return null; }
   static Object lambda21() { return null; }
   static Object lambda22() { return null; }
   static Object lambda24() { return null; }
   static Object lambda25() { return null; }
   static Object lambda26() { return null; }
   static Object lambda27() { return null; }
   static Object lambda28() { return null; }
   static Object lambda29() { return null; }
   static Object lambda30() { return null; }
   static Object lambda31() { return null; }
   static Object lambda32() { return null; }
   static Object lambda34() { return null; }
}
