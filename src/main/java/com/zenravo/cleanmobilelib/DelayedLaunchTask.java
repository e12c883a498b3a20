/*
 * Runnable that, after 200 ms, runs the service's ThirdPartyLaunchGuard for the package unless it
 * matches one of three messaging packages. It then starts another thread that waits 300 ms more
 * and starts the service's launchIntent. The launch is scheduled whether or not the guard ran, and
 * every exception is dropped.
 */
package com.zenravo.cleanmobilelib;

/**
 * DelayedLaunchTask - 200ms 딜레이 후 메신저/문자 앱이 아니면 ThirdPartyLaunchGuard를 호출하고,
 * 다시 300ms 후 launchIntent로 액티비티를 실행하는 Runnable입니다.
 */
class DelayedLaunchTask implements Runnable {
  final MonitorService service;
  final String packageName;

  DelayedLaunchTask(MonitorService service, String packageName) {
    this.service = service;
    this.packageName = packageName;
  }

  @Override
  public void run() {
    try {
      Thread.sleep(200);
      // A match is by substring, so any package name containing one of these strings also skips
      // the guard.
      if (packageName.contains("com.kakao.talk") ||
          packageName.contains("jp.naver.line.android") ||
          packageName.contains("com.android.mms")) {
      } else {
        service.ThirdPartyLaunchGuard(packageName);
      }
      // The launch waits on its own thread, so it comes about 500 ms after run began, whatever
      // happens to the guard call.
      new Thread(new Runnable() {
        @Override
        public void run() {
          try {
            Thread.sleep(300);
            service.context.startActivity(service.launchIntent);
          } catch (InterruptedException e) {}
        }
      }).start();
    } catch (Exception e) {}
  }
}
