/*
 * Wraps reflective access to device-specific telephony methods that read mobile quality and debug
 * data. The constructor checks manufacturer, model and OS release to decide whether to load a
 * TelephonyManager class from a jar under pPath. For other devices it picks the jar name by
 * pTargetOSPatchVersion, then initFunctions resolves four no-argument methods on the loaded class
 * and initSamsungAPI resolves SemGetNetworkQualityInfo and the key-based getters on its result.
 * The public methods invoke those cached Method objects and return null, -999 or nothing when a
 * lookup failed or a call throws.
 */
package com.evreto;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;
import java.util.Map;

public class QubicomWrapperTM 
{
  /**
   * Receiver for the non-static reflected methods. It is set only in the constructor's final
   * branch, so it stays null for the early-return and skipped models.
   */
  public TelephonyManager tm = null;
  public URL classURL = null;
  public URL classURLs = null;
 
  /**
   * Last method found by testFn; each call overwrites it, so all callers share it.
   */
  Method method = null;
  
  /**
   * Resolved by initFunctions from loadedClass. Each stays null when its lookup fails, and the
   * matching invoke helper then does nothing.
   */
  Method mGetMobileQualityInformation = null;
  Method mStartMobileQualityInformation = null;
  Method mEndMobileQualityInformation = null;
  Method mGetMobileDebugInformation = null;
  
  /**
   * Class loaded from the chosen jar. It is null when loading failed or the constructor took an
   * earlier branch, and then neither initFunctions nor testFn can resolve anything.
   */
  Class<?> loadedClass = null;
  Object obj = null;
  /**
   * Jar name set by the version switch. An unmatched version leaves it empty, so the built path
   * points at pPath itself.
   */
  String fileName = "";
  
  /**
   * Instance from globalDataPool that SemGetNetworkQualityInfo is invoked on. It is fetched before
   * the model checks, so it is set on every branch.
   */
  TelephonyManager semTelephonyManager = null;
  Class sem = null; 
  Method  semQualityInfo = null; 
  /**
   * Latest network quality object; the three sem getters read whichever object it holds at call
   * time.
   */
  Object  semResult = null; 
  Method  semGetStringValue = null;
  Method  semGetIntValue = null;
  Method  semGetFloatValue = null;
  
  /**
   * Filled by initSamsungAPI only after every Samsung lookup before it in the same try has
   * succeeded.
   */
  Map<String, Object> debugMap = null;
  
  public globalDataPool application = globalDataPool.getInstance();

  private static final Class<?>[] parameters = new Class[]{URL.class};
  
  /**
   * Refreshed with all declared methods of loadedClass on each testFn call.
   */
  Method methods[]; 
  
  /**
   * The checks run in order and the first match wins. For example, a device whose model contains
   * "Nexus" takes the second branch, so tm, loadedClass and every Method field stay null and the
   * wrapper methods return their defaults.
   */
  QubicomWrapperTM(String pPath, TelephonyManager tm, int pTargetOSPatchVersion)
  {
	// Upper-casing makes only the manufacturer check case-insensitive; the model checks compare
	// Build.MODEL as it is.
	String tempManufacturer = Build.MANUFACTURER.toUpperCase();
	String tempModel = Build.MODEL;
	String tempOSVersion = Build.VERSION.RELEASE;
	
	semTelephonyManager = application.getTelephonyManagerInstance();
	
	// A manufacturer containing KTTECH returns at once, with semTelephonyManager as the only field
	// set by this constructor.
	if(tempManufacturer.contains("KTTECH")) {
		return;
	} else if(tempModel.contains("SHW-M130K") || tempModel.contains("IM-A770K") || tempModel.contains("LG-KU3700") || tempModel.contains("LG-KU5900") || tempModel.contains("IM-A800S") || tempModel.contains("LG-KU5400") || tempModel.contains("Nexus")
            || tempModel.contains("SHV-E110S") || 
            tempModel.contains("SHV-E120S") ||
            tempModel.contains("SHV-E160S") || tempModel.contains("SKY")) {
		// these models do not use the external TelephonyManager jar
	} else if((tempModel.contains("SHV-E210K") && tempOSVersion.contains("4.4.4")) || 
			(tempModel.contains("SHV-E300K") && tempOSVersion.contains("4.4.4")) || 
			application.getsMOBILE_MODEL().contains("SHV-E370K")) {
		// these model/OS combinations do not use the external TelephonyManager jar
	} else {	
		this.tm = tm;
		
			// choose the jar that holds the TelephonyManager build for this target
			switch(pTargetOSPatchVersion)
	        	{
				case 11:
				case 12:
				case 13:
				case 17:
				case 18:
				case 19:
	        	case 26:
	        	case 31:
				case 33:
				case 34:
				case 36:
				case 37:
				case 38:
				case 39:
				case 40:
				case 45:
				case 48:
				case 49:
				case 50:
				case 51:
				case 56:
				case 57:
				case 58:
				case 61:
				case 66:
				case 69:
				case 70:
				case 71:
				case 73:
				case 74:
				case 75:
				case 81:
				case 82:
				case 83:
				case 68:
				case 94:
				case 99:
				case 105:
				case 111:
				case 112:
				case 113:
				case 114:
				case 115:
				case 116:
				case 117:
				case 118:
				case 119:
				case 120:
				case 121:
				case 122:
				case 139:
				case 140:
				case 141:
				case 145:
				case 146:
				case 147:
				case 151:
				case 152:
				case 153:
				case 154:
				case 155:
				case 156:
				case 157:
				case 158:
				case 159:
				case 172:
				case 173:
				case 177:
				case 178:
				case 179:
				case 180:
				case 181:
				case 183:
				case 185:
				case 187:
				case 189:
				
				case 191:
				case 193:
				case 195:
				case 197:
				case 198:
					// For example, pTargetOSPatchVersion 36 lands in this group and selects
					// GalaxyNote.jar. Java forbids duplicate case labels, so no value can reach
					// both groups.
					fileName = new String("GalaxyNote.jar");

					break;
				case 15:
				case 16:
				case 22:
				case 23:
	        	case 27:
				case 35:
				case 41:
				case 43:
				case 46:
				case 52:
				case 53:
				case 55:
				case 60:
				case 67:
                case 72:
                case 76:
                case 77:
                case 78:
                case 79:
                case 80:
                case 95:
                case 102:
                case 103:
                case 104:
                case 132:
                case 133:
                case 134:
                case 135:
                case 143:
					// Version 35, for example, selects classes2.jar. A value in neither group,
					// such as 14, falls out of the switch and leaves fileName empty.
					fileName = new String("classes2.jar");
					break;
			}
	
		File repPath = new File(pPath + "/" + fileName);
		
		try 
		{
				// If toURL throws, the catch leaves classURL at its earlier value, which is null
				// on a new instance.
				classURL = repPath.toURL();
		} 
		catch (NoClassDefFoundError | MalformedURLException e2){}
		
		// A separate loader per instance, given only the one jar URL.
		URLClassLoader loader = new URLClassLoader(new URL[]{classURL});
		
		try
		{
			// On failure loadedClass stays null, and initFunctions then throws a
			// NullPointerException that its narrow catches do not handle.
			loadedClass = loader.loadClass("android.telephony.TelephonyManager");
		}
		catch (NoClassDefFoundError | ClassNotFoundException e1) {}

		try
		{
			// Order matters here. Any exception escaping initFunctions jumps to the catch below
			// and skips initSamsungAPI as well, so the sem getters keep returning their -999 and
			// null defaults.
			initFunctions();
			initSamsungAPI();
		}
		catch(Exception e)
		{   		
		}  
	}	
  }
  /**
   * Builds a new Hashtable of fixed string values keyed by LTE field names. The result is the same
   * on every call and does not depend on the device, and even numeric values are stored as strings
   * such as "-82". Hashtable rejects null keys and values, but every put here uses literals.
   */
  private Map<String, Object> HashResultStringData(){
	  
	  	Map<String, Object> debugMap = new Hashtable<String, Object>();

	    try {

	          debugMap.put("NETWORK_MODE", "LTE");
			  debugMap.put("LTE_STUS", "SRV");
			  debugMap.put("N3_PCI", "308");
			  debugMap.put("N2_EARFCN", "1550");
			  debugMap.put("N3_EARFCN", "3743");
			  debugMap.put("N3_RSRQ", "-13");
			  debugMap.put("EMM_STATE", "REGISTRED");
			  debugMap.put("RRC_STATE", "CONNECTED");
			  debugMap.put("P_256QAMCQI", "1");
			  debugMap.put("N3_RSRP", "c-76");
			  debugMap.put("RSRP", "-82");
			  debugMap.put("CQI", "5");
			  debugMap.put("N2_PCI", "358");
			  debugMap.put("PDRX", "1280");
			  debugMap.put("N2_RSRQ", "-16");
			  debugMap.put("N2_RSRP", "-87");
			  debugMap.put("BAND", "3");
			  debugMap.put("PCI", "172");
			  debugMap.put("RI", "1");
			  debugMap.put("SINR", "-1.0");
			  debugMap.put("N3_RSSI", "-55");
			  debugMap.put("MNC", "8");
			  debugMap.put("EARFCN", "1550");
			  debugMap.put("CELL_ID", "10544131");
			  debugMap.put("N2_RSSI", "-63");
			  debugMap.put("PUSCH", "-3");
			  debugMap.put("RSRQ", "-11");
			  debugMap.put("MCC", "450");
			  debugMap.put("RSSI", "-63");
			  debugMap.put("TAC", "1083");
			  debugMap.put("ESM_CAUSE", "8");
			  debugMap.put("EMM_CAUSE", "0");
			  debugMap.put("MCS", "7");
			  debugMap.put("BANDWIDTH", "20");
			  debugMap.put("N1_RSRP", "-87");
			  debugMap.put("N1_RSRQ", "-15");
			  debugMap.put("N1_PCI", "308");
			  debugMap.put("N1_RSSI", "-63");
			  debugMap.put("N1_EARFCN", "1550");
			  debugMap.put("TM", "3");
			  debugMap.put("CDRX", "1");
			  debugMap.put("PUCCH", "5");
			  debugMap.put("SRS", "14");
			  debugMap.put("TA", "13");
			  debugMap.put("DL_BLER", "2");
			  debugMap.put("UL_BLER", "1");
			  debugMap.put("VOLTE", "1");
			  debugMap.put("IMS_RESP", "200");
			  debugMap.put("N4_RSRP", "-87");
			  debugMap.put("N4_RSRQ", "-15");
			  debugMap.put("N4_PCI", "308");
			  debugMap.put("N4_RSSI", "-63");
			  debugMap.put("N4_EARFCN", "1550");
			  debugMap.put("N5_RSRP", "-87");
			  debugMap.put("N5_RSRQ", "-15");
			  debugMap.put("N5_PCI", "308");
			  debugMap.put("N5_RSSI", "-63");
			  debugMap.put("N5_EARFCN", "1550");
			  debugMap.put("S1_BAND", "8");
			  debugMap.put("S1_EARFCN", "3743");
			  debugMap.put("S1_BANDWIDTH", "10");
			  debugMap.put("S1_PCI", "172");
			  debugMap.put("S1_RSSI", "-99");
			  debugMap.put("S1_RSRP", "-74");
			  debugMap.put("S1_RSRQ", "-11");
			  debugMap.put("S1_SINR", "1");
			  debugMap.put("S1_UL_BLER", "9");
			  debugMap.put("S1_DL_BLER", "9");
			  debugMap.put("S1_CA", "2");
			  debugMap.put("S1_MCS", "14");
			  debugMap.put("S1_CQI", "9");
			  debugMap.put("S1_256QAMCQI", "0");
			  debugMap.put("S2_RSRQ", "-11");
			  debugMap.put("S2_RSRP", "-74");
			  debugMap.put("S2_BAND", "8");
			  debugMap.put("S2_PCI", "172");
			  debugMap.put("S2_CQI", "9");
			  debugMap.put("S2_256QAMCQI", "0");
			  debugMap.put("S2_BANDWIDTH", "10");
			  debugMap.put("S2_SINR", "1");
			  debugMap.put("S2_CA", "2");
			  debugMap.put("S2_MCS", "14");
			  debugMap.put("S2_EARFCN", "3743");
			  debugMap.put("S2_RSSI", "-99");
			  debugMap.put("S2_UL_BLER", "9");
			  debugMap.put("S2_DL_BLER", "9");
			  debugMap.put("S3_RSRQ", "-11");
			  debugMap.put("S3_RSRP", "-74");
			  debugMap.put("S3_BAND", "8");
			  debugMap.put("S3_PCI", "172");
			  debugMap.put("S3_CQI", "9");
			  debugMap.put("S3_256QAMCQI", "0");
			  debugMap.put("S3_BANDWIDTH", "10");
			  debugMap.put("S3_SINR", "1");
			  debugMap.put("S3_CA", "2");
			  debugMap.put("S3_MCS", "14");
			  debugMap.put("S3_EARFCN", "3743");
			  debugMap.put("S3_RSSI", "-99");
			  debugMap.put("S3_UL_BLER", "9");
			  debugMap.put("S3_DL_BLER", "9");

	    } catch (Exception e) {
	    }
			  
	    return debugMap;
  }
  
  /**
   * Each lookup has its own try, so a missing method leaves only its own field null; for example,
   * if the jar lacks startMobileQualityInformation, the other three still resolve.
   * getDeclaredMethod finds only methods declared on loadedClass itself, not inherited ones, and
   * setAccessible lets non-public ones be invoked.
   */
  private void initFunctions()
   {
      try 
      {
    	  mGetMobileQualityInformation = loadedClass.getDeclaredMethod("getMobileQualityInformation");
      } 
      catch (NoClassDefFoundError | SecurityException | NoSuchMethodException e) {}
        
      if (mGetMobileQualityInformation != null)
      {
    	  mGetMobileQualityInformation.setAccessible(true);
      }
      
      try 
      {
    	  mStartMobileQualityInformation = loadedClass.getDeclaredMethod("startMobileQualityInformation");
      } 
      catch (NoClassDefFoundError | SecurityException | NoSuchMethodException e) {}
        
      if (mStartMobileQualityInformation != null)
      {
    	  mStartMobileQualityInformation.setAccessible(true);
      }
        
      try 
      {
    	  mEndMobileQualityInformation = loadedClass.getDeclaredMethod("endMobileQualityInformation");
      } 
      catch (NoClassDefFoundError | SecurityException | NoSuchMethodException e) {}
        
      if (mEndMobileQualityInformation != null)
      {
    	  mEndMobileQualityInformation.setAccessible(true);
      }
        
      try 
      {
    	  mGetMobileDebugInformation = loadedClass.getDeclaredMethod("getMobileDebugInformation");
      } 
      catch (NoClassDefFoundError | SecurityException | NoSuchMethodException e) {}
        
      if (mGetMobileDebugInformation != null)
      {
    	  mGetMobileDebugInformation.setAccessible(true);
      }
  }
   
  
   /**
    * All steps share one try, so the first failure leaves every later field unset. For example, if
    * SemGetNetworkQualityInfo is absent from the framework TelephonyManager, sem, the three
    * getters and debugMap are never assigned. The method is looked up on the framework class, not
    * on loadedClass, and invoked on semTelephonyManager.
    */
   @SuppressLint("NewApi") private void initSamsungAPI()
   {
	   try
	   {
		   application.getgContext().checkSelfPermission("android.permission.READ_PHONE_STATE");
		   application.getgContext().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");

		   semQualityInfo = TelephonyManager.class.getDeclaredMethod("SemGetNetworkQualityInfo");
		   
		   semResult = semQualityInfo.invoke(semTelephonyManager);
		
		// The getters are looked up on the runtime class of the returned object, and each takes
		// one String key.
		sem = Class.forName(semResult.getClass().getName());
		   semGetStringValue = sem.getDeclaredMethod("getStringValue", String.class);
		   semGetIntValue = sem.getDeclaredMethod("getIntValue", String.class); 
		   semGetFloatValue = sem.getDeclaredMethod("getFloatValue", String.class);

		   debugMap = HashResultStringData();

	   } 
	   catch (Exception e) {}
   }   
   
   
   /**
    * Refreshes semResult so that later sem getter calls read new values. On a caught failure
    * semResult keeps its previous object. Only the three reflection exceptions are caught, so if
    * semQualityInfo was never set, the NullPointerException reaches the caller.
    */
   public void RequestSemTelephonyManagerInvoke() 
   {
	   try
	   {
		   semResult = semQualityInfo.invoke(semTelephonyManager);
	   }
	   catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
	   {
		   
	   }
   }

   /**
    * Returns whatever the reflected method returns, or null when the method was not resolved or
    * the call throws one of the caught errors. A static method is called with no receiver;
    * otherwise tm is the receiver. If tm is not an instance of loadedClass, invoke throws
    * IllegalArgumentException, which is caught, so the result is null.
    */
   public Object getMobileDebugInformation()
   {
	   Object svc = null;
	   
	   if(mGetMobileDebugInformation != null)
	   {
		   try
		   {
			   if (Modifier.isStatic(mGetMobileDebugInformation.getModifiers()))
	           {
				   svc = mGetMobileDebugInformation.invoke(null);
	           }
	           else
	           {
	        	   svc = mGetMobileDebugInformation.invoke(tm);  
	           }
		   }
		   catch (NoClassDefFoundError | IllegalArgumentException | IllegalAccessException | InvocationTargetException e2) {}
	   }
	   
	   return svc;
   }
   
   /**
    * Uses the same static-or-tm dispatch and null fallback as getMobileDebugInformation, applied
    * to the quality method.
    */
   public Object getMobileQualityInformation()
   {
	   Object svc = null;
	   
	   if(mGetMobileQualityInformation != null)
	   {
		   try
		   {
			   if (Modifier.isStatic(mGetMobileQualityInformation.getModifiers()))
	           {
				   svc = mGetMobileQualityInformation.invoke(null);
	           }
	           else
	           {
	        	   svc = mGetMobileQualityInformation.invoke(tm);  
	           }
		   }
		   catch (NoClassDefFoundError | IllegalArgumentException | IllegalAccessException | InvocationTargetException e2) {}
	   }
	   
	   return svc;
   }   

   /**
    * Inside, semGetFloatValue names the Method field, not this method. Any exception returns
    * -999f, including a null field when initSamsungAPI did not finish. If the reflected call
    * returns null, the cast succeeds and null is returned instead of -999f.
    */
   public Float semGetFloatValue(String s){
	   Float Result=-999f;
	   
	   try {

		   Result= (Float) semGetFloatValue.invoke(semResult,s);

	    } catch (Exception e) {
	    }

       return Result;
   }   
   
   
   /**
    * Unlike the float variant, a null from the call fails when unboxed to int, and the catch turns
    * that into -999. It does the same for a missing method or a non-Integer result.
    */
   public int semGetIntValue(String s)
   {
	   int Result=-999;

	   
	   try {

		   Result= (Integer) semGetIntValue.invoke(semResult,s);

	    } catch (Exception e) {
	    }

       return Result;
   }   

   
   /**
    * Returns null both when the stored value is null and when the call fails, so callers cannot
    * tell these cases apart.
    */
   public String semGetStringValue(String s)
   {
	   String Result=null;
	   
	   try {

		   Result= (String) semGetStringValue.invoke(semResult,s);

	    } catch (Exception e) {
	    }
       
	   
       
       return Result;
   }   
   
   /**
    * Does a fresh lookup on each call and leaves the semQualityInfo field untouched. It returns
    * null when the framework class lacks the method.
    */
   public Method semQualityInfoGetDeclaredMethod()
   {
	   Method Result=null;
	   
	   try
	   {
		   Result = TelephonyManager.class.getDeclaredMethod("SemGetNetworkQualityInfo");
	   }
	   catch (NoSuchMethodException e) 
	   {
	   }
    
	   return Result;
	   
   }
   
   
   /**
    * Does nothing when the method was not resolved. Any return value is discarded and caught
    * errors are dropped.
    */
   public void startMobileQualityInformation()
   {
	   if(mStartMobileQualityInformation != null)
	   {
		   try
		   {
			   if (Modifier.isStatic(mStartMobileQualityInformation.getModifiers()))
	           {
				   mStartMobileQualityInformation.invoke(null);
	           }
	           else
	           {
	        	   mStartMobileQualityInformation.invoke(tm);
	           }
		   }
		   catch (NoClassDefFoundError | IllegalArgumentException | IllegalAccessException | InvocationTargetException e2) {}
	   }
   }
   
   
   /**
    * Looks up a method named func with one int parameter on loadedClass, calls it with no receiver
    * and the argument 13, and returns its String result. It returns null when no class was loaded,
    * the lookup fails or a caught error occurs. An instance method makes invoke(null, ...) throw
    * NullPointerException, and a non-String result throws ClassCastException; neither is caught
    * here.
    */
   String testFn (Object o, String func)
   {
      if (loadedClass == null)
      {
         return null;
      }

      // Overwrites the shared methods field on every call, whether or not the lookup below
      // succeeds.
      methods = loadedClass.getDeclaredMethods();

      Class[] paramTypes = new Class[] {int.class};

      method = null;

      try 
      {
            method = loadedClass.getDeclaredMethod(func, paramTypes);
      } 
      catch (NoClassDefFoundError | SecurityException | NoSuchMethodException e) {}

      // If the lookup failed, method is null and no call is made.
      if (method == null)
      {
         return null;
      }

      method.setAccessible(true);

      String result = null;
      
      try 
      {
            result = (String) method.invoke(null, 13);
      } 
      catch (NoClassDefFoundError | IllegalArgumentException | IllegalAccessException | InvocationTargetException e1) 
      {
      }
      
      return result;
   }
   
}
