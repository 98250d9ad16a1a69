/*
 * Creates view models by reflection, passing an Application to classes that extend
 * AndroidViewModel and sending every other class to MapUtils.createWithoutApplication. The
 * Application comes from the constructor or, when that is null, from the CreationExtras map under
 * applicationKey. create works only for an instance built with an application. createWithExtras
 * prefers the constructor's application over the extras. Both paths end in createWithApplication.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ApplicationViewModelFactory extends ViewModelFactory {
   public static ApplicationViewModelFactory instance;
   /**
    * Key that createWithExtras uses to look up the Application in CreationExtras.map.
    */
   public static final ViewModelKey applicationKey = new ViewModelKey((byte)8);
   public final Application application;

   public ApplicationViewModelFactory(Application application) {
      this.application = application;
   }

   @Override
   public ViewModel create(Class modelClass) {
      Application application = this.application;
      // A null application means the factory was built without one, so only the extras path can
      // supply it.
      if (application != null) {
         return this.createWithApplication(modelClass, application);
      }
      throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
   }

   @Override
   public ViewModel createWithExtras(Class modelClass, CreationExtras extras) {
      // An application given to the constructor wins, and the extras are not consulted at all.
      if (this.application != null) {
         return this.create(modelClass);
      }
      ViewModelKey key = ApplicationViewModelFactory.applicationKey;
      Application application = (Application)extras.map.get(key);
      if (application != null) {
         return this.createWithApplication(modelClass, application);
      }
      // Classes that are not AndroidViewModel need no application, so a missing key is fine for
      // them; an AndroidViewModel class without one is reported through Logger.fail, and null is
      // returned if that call returns.
      if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
         return MapUtils.createWithoutApplication(modelClass);
      }
      Logger.fail("CreationExtras must have an application by `APPLICATION_KEY`");
      return null;
   }

   public final ViewModel createWithApplication(Class modelClass, Application application) {
      if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
         ViewModel viewModel;
         try {
            // getConstructor finds only a public constructor taking exactly one Application. Each
            // reflection failure is logged with the class, and the method returns null instead of
            // throwing.
            viewModel = (ViewModel)modelClass.getConstructor(Application.class).newInstance(application);
         } catch (NoSuchMethodException e) {
            Logger.error("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (IllegalAccessException e) {
            Logger.error("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InstantiationException e) {
            Logger.error("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InvocationTargetException e) {
            Logger.error("Cannot create an instance of ", modelClass, e);
            return null;
         }

         return viewModel;
      } else {
         return MapUtils.createWithoutApplication(modelClass);
      }
   }
}
