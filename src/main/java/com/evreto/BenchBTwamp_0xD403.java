/*
 * Plain holder with no methods for one benchmark result: ping, download and upload values and
 * result codes as 32-byte buffers, mode ints, version fields, and fifty separate inst buffers.
 * Every buffer is allocated when the object is built, so none is null unless replaced. A write
 * past a buffer's fixed length throws ArrayIndexOutOfBoundsException rather than growing it.
 */
package com.evreto;

 class BenchBTwamp_0xD403 {
	 
	 short wLEN;
     short wLOGCODE;

 	 int ver_num;
     
 	 /**
 	  * Eight bytes, unlike the 32-byte buffers around it.
 	  */
 	 byte[] TIME_STAMP=new byte [8];
     
 	 byte[] Bench_Ping=new byte [32];
     byte[] Bench_Download=new byte [32];
     byte[] Bench_Upload=new byte [32];
     
     byte[] PingResultCode=new byte [32];
     byte[] DownResultCode=new byte [32];
     byte[] UpResultCode=new byte [32];
    
  	 int PingCurrentMode;
     int PingStartMode;
     int UpCurrentMode;
     int UpStartMode;
     int DownCurrentMode;
     int DownStartMode;
  	 int getVersionCode;
  	 byte[] getVersionName=new byte [32];
  	 byte[] getDeviceFirmwareVersionName=new byte [32];
  	 
  	 byte[] Pingloss=new byte [32];
  	 byte[] PingTime=new byte [32];
     
  	 /**
  	  * Fifty separately named fields rather than one array, so code must address each by name and
  	  * cannot loop over them.
  	  */
  	 byte[] inst1=new byte [32];
     byte[] inst2=new byte [32];
     byte[] inst3=new byte [32];
     byte[] inst4=new byte [32];
     byte[] inst5=new byte [32];
     byte[] inst6=new byte [32];
     byte[] inst7=new byte [32];
     byte[] inst8=new byte [32];
     byte[] inst9=new byte [32];
     byte[] inst10=new byte [32];
     byte[] inst11=new byte [32];
     byte[] inst12=new byte [32];
     byte[] inst13=new byte [32];
     byte[] inst14=new byte [32];
     byte[] inst15=new byte [32];
     byte[] inst16=new byte [32];
     byte[] inst17=new byte [32];
     byte[] inst18=new byte [32];
     byte[] inst19=new byte [32];
     byte[] inst20=new byte [32];
     byte[] inst21=new byte [32];
     byte[] inst22=new byte [32];
     byte[] inst23=new byte [32];
     byte[] inst24=new byte [32];
     byte[] inst25=new byte [32];
     byte[] inst26=new byte [32];
     byte[] inst27=new byte [32];
     byte[] inst28=new byte [32];
     byte[] inst29=new byte [32];
     byte[] inst30=new byte [32];
     byte[] inst31=new byte [32];
     byte[] inst32=new byte [32];
     byte[] inst33=new byte [32];
     byte[] inst34=new byte [32];
     byte[] inst35=new byte [32];
     byte[] inst36=new byte [32];
     byte[] inst37=new byte [32];
     byte[] inst38=new byte [32];
     byte[] inst39=new byte [32];
     byte[] inst40=new byte [32];
     byte[] inst41=new byte [32];
     byte[] inst42=new byte [32];
     byte[] inst43=new byte [32];
     byte[] inst44=new byte [32];
     byte[] inst45=new byte [32];
     byte[] inst46=new byte [32];
     byte[] inst47=new byte [32];
     byte[] inst48=new byte [32];
     byte[] inst49=new byte [32];
     byte[] inst50=new byte [32];
     
     /**
      * Joinkey is 34 bytes, the only buffer here that is neither 8 nor 32 long.
      */
     byte[] Joinkey=new byte [34];
     
     /**
      * A plain int, while the three ping delays below are kept as byte buffers.
      */
     int Twamp_Delay;
     
     byte[] PingkernelDelay=new byte [32];
     byte[] PingsynDelay=new byte [32];
     byte[] PingcmdDelay=new byte [32];
     
 }
