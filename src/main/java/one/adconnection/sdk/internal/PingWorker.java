/*
 * Runs one UDP ping test against controller.serverName: a handshake, then up to 50 timestamped
 * probes whose replies give round-trip times. This run method is the sender, while an inner thread
 * receives replies, keeps running statistics and streams each sample to the static callback. Both
 * share the static udpSocket, resultCode and finished flag. The sender stops the receiver by
 * calling setRunning(controller, true) and closing the socket. Every path ends with a PING_NEXT
 * phase change carrying a report.
 */
package one.adconnection.sdk.internal;

import android.text.TextUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import kr.co.benchbee.speedtestcore.SpeedTestMode;
import kr.co.benchbee.speedtestcore.SpeedTestPhase;
import kr.co.benchbee.speedtestcore.SpeedTestReport;
import kr.co.benchbee.speedtestcore.SpeedTestResult;

public class PingWorker implements Runnable {
	public final String sessionTag;
	public final SpeedTestController controller;

	public PingWorker(SpeedTestController controller, String sessionTag) {
		this.controller = controller;
		this.sessionTag = sessionTag;
	}

	public void run() {
		// Resets the shared state for this run, since later steps only raise resultCode.
		SpeedTestController.resultCode = 0;
		this.controller.currentSpeed = 0.0F;
		InetAddress serv_addr = null;
		DatagramPacket packet = null;
		boolean isServerConnected = true;

		try {
			serv_addr = InetAddress.getByName(this.controller.serverName);
			SpeedTestController.udpSocket = new DatagramSocket();
			SpeedTestController.udpSocket.setSoTimeout(2000);
			// Handshake with serverName on the port held in controller.retryCount, reusing the
			// same packet for the reply. Under the 2000 ms timeout, no reply throws and marks the
			// server unreachable.
			packet = new DatagramPacket("start                               ".getBytes(), ("start                               ").getBytes().length, serv_addr, this.controller.retryCount);
			SpeedTestController.udpSocket.send(packet);
			SpeedTestController.udpSocket.receive(packet);
		} catch (Exception e) {
			e.printStackTrace();
			isServerConnected = false;
		}

		if (!isServerConnected) {
			if (SpeedTestController.udpSocket != null && !SpeedTestController.udpSocket.isClosed()) {
				SpeedTestController.udpSocket.close();
			}

			SpeedTestReport report = new SpeedTestReport(SpeedTestMode.PING);
			report.networkMode = this.controller.networkMode;
			// A failed handshake gives code 1, which is replaced by 6 when finished is already
			// set.
			SpeedTestController.resultCode = 1;
			if (SpeedTestController.finished) {
				SpeedTestController.resultCode = 6;
			}

			report.resultCode = SpeedTestController.resultCode;
			((SpeedTestController) this.controller.self).onPhaseChanged(SpeedTestPhase.PING_NEXT, report);
		} else {
			((SpeedTestController) this.controller.self).onPhaseChanged(SpeedTestPhase.PING_TEST, null);
			Thread rect = new Thread(new Runnable() {
				public byte[] data = new byte[64];
				public DatagramPacket result;
				public int nbresult = 0;
				public double average = 0.0D;
				public double averageSquare = 0.0D;
				public double sum = 0.0D;
				public double max = 0.0D;
				// Starts at Double.MAX_VALUE so that the first accepted sample becomes the
				// minimum.
				public double min = Double.MAX_VALUE;

				{
					this.result = new DatagramPacket(this.data, this.data.length);
				}

				public void run() {
					// Runs until the sender sets running or finished is set. A receive timeout, a
					// closed socket or a null socket also ends the loop through the catch.
					while(!PingWorker.this.controller.running && !SpeedTestController.finished) {
						try {
							SpeedTestController.udpSocket.receive(this.result);
						} catch (IOException | NullPointerException e) {
							e.printStackTrace();
							break;
						}

						long dateReceive = System.nanoTime();
						String data = new String(this.result.getData());
						String[] ligne = data.trim().split("[ \t\r\n]");
						if (ligne.length >= 2) {
							String cmd = ligne[0];
							if (!TextUtils.isEmpty(cmd) && cmd.trim().equals("rtt")) {
								// The third token is read as a System.nanoTime stamp. A stamp
								// 7,500,000 ns before arrival gives 7.5 ms.
								double temps = (double)(dateReceive - Long.parseLong(ligne[2])) / 1000000.0D;
								// Samples below 0 or above 2000 ms are dropped, and reaching 50
								// accepted samples stops the loop.
								if (!(temps > 2000.0D) && !(temps < 0.0D)) {
									if (this.nbresult >= 50) {
										if (this.nbresult >= 50) {
											break;
										}
									} else {
										this.sum += temps;
										this.max = Math.max(temps, this.max);
										this.min = Math.min(temps, this.min);
										// Keeps a running mean without storing samples. With a
										// mean of 10 over one sample, a new 20 gives 10*1/2 + 20/2
										// = 15.
										this.average = this.average * (double)this.nbresult / (double)(this.nbresult + 1) + temps / (double)(this.nbresult + 1);
										// Applies the same update to squared values, which feed
										// the standard deviation.
										this.averageSquare = this.averageSquare * (double)this.nbresult / (double)(this.nbresult + 1) + temps * temps / (double)(this.nbresult + 1);
										++this.nbresult;
										PingWorker.this.controller.currentSpeed = (float)this.sum / (float)this.nbresult;
										if (SpeedTestController.callback != null) {
											SpeedTestResult itemStr = new SpeedTestResult(SpeedTestMode.PING);
											// Each value is rounded half-even to two places, so
											// 3.14159 becomes 3.14.
											itemStr.inst = (new BigDecimal(temps)).setScale(2, RoundingMode.HALF_EVEN);
											itemStr.avg = (new BigDecimal(PingWorker.this.controller.currentSpeed)).setScale(2, RoundingMode.HALF_EVEN);
											itemStr.max = (new BigDecimal(this.max)).setScale(2, RoundingMode.HALF_EVEN);
											itemStr.min = this.min == Double.MAX_VALUE ? BigDecimal.valueOf(0.0D) : (new BigDecimal(this.min)).setScale(2, RoundingMode.HALF_EVEN);
											SpeedTestController.callback.onResult(itemStr);
										}
									}
								}
							}
						}
					}

					if (this.min == Double.MAX_VALUE) {
						this.min = 0.0D;
					}

					// Loss is the share of the 50 probes with no accepted reply. For example, 47
					// samples give 3*100/50 = 6.0.
					float pl = (float)(50 - this.nbresult) * 100.0F / 50.0F;
					double ectType = 0.0D;
					if (this.nbresult > 0) {
						// Standard deviation is sqrt(mean of squares minus squared mean). The max
						// with 0 keeps rounding from putting a negative under the root.
						ectType = Math.sqrt(Math.max(0.0D, this.averageSquare - this.average * this.average));
					}

					SpeedTestReport itemStr1 = new SpeedTestReport(SpeedTestMode.PING);
					itemStr1.avg = (new BigDecimal(PingWorker.this.controller.currentSpeed)).setScale(2, RoundingMode.HALF_EVEN);
					itemStr1.max = (new BigDecimal(this.max)).setScale(2, RoundingMode.HALF_EVEN);
					itemStr1.min = this.min == 9.223372036854776E18D ? BigDecimal.valueOf(0.0D) : (new BigDecimal(this.min)).setScale(2, RoundingMode.HALF_EVEN);
					itemStr1.loss = (new BigDecimal(pl)).setScale(2, RoundingMode.HALF_EVEN);
					itemStr1.stdev = (new BigDecimal(ectType)).setScale(2, RoundingMode.HALF_EVEN);
					itemStr1.networkMode = PingWorker.this.controller.networkMode;
					if (SpeedTestController.finished) {
						SpeedTestController.resultCode = 6;
					}

					itemStr1.resultCode = SpeedTestController.resultCode;
					((SpeedTestController) PingWorker.this.controller.self).onPhaseChanged(SpeedTestPhase.PING_NEXT, itemStr1);
				}
			});
			rect.start();

			// Sends at most 50 probes and stops early once finished is set.
			for(int i = 0; i < 50; ++i) {
				if (SpeedTestController.finished) {
					break;
				}

				try {
					// Probe text is tab-separated: rtt, the index, the send time in nanoseconds,
					// then the session tag.
					String cmd = "rtt\t" + i + "\t" + System.nanoTime() + "\t" + this.sessionTag + " ";
					packet = new DatagramPacket(cmd.getBytes(), cmd.getBytes().length, serv_addr, this.controller.retryCount);
					SpeedTestController.udpSocket.send(packet);
					// A positive bufferSize is used as the pause, in ms, between probes.
					if(controller.bufferSize>0) {
						try {
							Thread.sleep(controller.bufferSize);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Keeps an earlier 6. Otherwise a send failure yields 2, and setting running
					// makes the receiver stop.
					if(SpeedTestController.resultCode!=6) SpeedTestController.resultCode = 2;
					SpeedTestController.setRunning(this.controller,true);
					break;
				}
			}

			try {
				// Gives late replies 2000 ms to arrive before the receiver is told to stop.
				Thread.sleep(2000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			SpeedTestController.setRunning(this.controller,true);

			// Closing the socket also makes a blocked receive throw, which ends the receiver loop.
			if (SpeedTestController.udpSocket != null && !SpeedTestController.udpSocket.isClosed()) {
				SpeedTestController.udpSocket.close();
			}
		}
		return;
	}

}
