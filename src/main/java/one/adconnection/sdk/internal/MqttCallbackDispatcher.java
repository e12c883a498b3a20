package one.adconnection.sdk.internal;

import java.util.Vector;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Dispatches client callback events (message arrivals, delivery completions and
 * connection loss) on its own worker thread. Inbound messages and delivery tokens
 * are buffered until the worker thread hands them to the client.
 */
public class MqttCallbackDispatcher implements Runnable {
    /**
     * Null until start() runs, and replaced each time start() runs after a stop().
     */
    private Thread workerThread;
    private Vector pendingMessages;
    private Vector pendingDeliveries;
    private MqttClientComms client;
    private boolean running = false;
    /**
     * Once set, new arrivals are dropped and the worker discards whatever is still queued. Only
     * start() clears it.
     */
    private boolean quiescing = false;
    private Object stopLock = new Object();
    private Object workLock = new Object();
    private Object flowLock = new Object();
    /**
     * True only while the worker is inside deliverIncoming. quiesce() waits on flowLock when it
     * sees this set.
     */
    private boolean handlingMessage = false;
    /**
     * Queue length at which messageArrived makes the caller wait. It is also the initial capacity
     * of both vectors.
     */
    private static int maxQueueSize = 10;
    private MqttLogger logger;
    private ClientState clientState;

    /**
     * Callbacks are dropped until setClient supplies a non-null client.
     */
    MqttCallbackDispatcher(MqttLogger logger, ClientState cs) {
        this.logger = logger;
        this.clientState = cs;
        pendingMessages = new Vector(maxQueueSize);
        pendingDeliveries = new Vector(maxQueueSize);
    }
    
    /**
     * Completes delivery of an inbound message 
     * @param ack The message to be delivered
     */
    private void deliverIncoming(MqttPublishRequest ack) {
        // If we already lost the client state due to disconnect no need to propagate out
        if (!clientState.isConnected() || client == null)
            return;

        String topicName = ack.getTopicName();
        // The handle is looked up only for a non-null topic name.
        MqttClientHandle clientHandle = topicName != null ? clientState.findHandle(topicName) : null;
        try {
            if (logger.isEnabled()) {
                logger.logWithArgs((byte) 1, 713, new Object[]{clientHandle.getHandle(), new Integer(ack.getMessageId())});                
            }
            
            // In manual-ack mode the message goes straight to the client and no QoS
            // acknowledgement is queued here.
            if(clientState.isManualAck()) {
                UpnsLogger.warn("MQTT", "handleMessage manual ack"); 
                client.acknowledge(clientHandle, ack.getPayload(), "" + ack.getMessageId());
            } else {
                UpnsLogger.warn("MQTT", "handleMessage auto ack"); 
                // QoS 1 queues an acknowledgement. QoS 2 stores the message and queues a PubRec
                // before the client sees it. QoS 0 queues nothing.
                if (ack.getPayload().getQos() == 1)
                    clientState.addPending(new ShortPayloadAttribute(ack));
                else if (ack.getPayload().getQos() == 2) {
                    clientState.storeForQos2(ack);
                    PubRecPacket pubRec = new PubRecPacket(ack);
                    clientState.addPending(pubRec);
                }

                client.acknowledge(clientHandle, ack.getPayload(), "" + ack.getMessageId());
            }
            
        } catch (Exception ex) {
            // Any failure here, including one thrown by the client, fails the whole client state
            // and not just this message.
            logger.logWithThrowable((byte) 1, 714, null, ex);
            clientState.fail(new MqttException(ex));
        }
    }
    
    /**
     * Informs callback for lost of the connection.
     * @param thr error information for lost connection.
     */
    public void connectionLost(Throwable thr) {
        // Runs on the caller's thread and is not queued behind pending messages or deliveries.
        if (client != null) {
            logger.logWithThrowable((byte) 1, 708, null, thr);
            client.connectionLost(thr);
        }
    }

    /**
     * Informs callback for complete delivery for outgoing message.
     * @param token The delivery token information for the outbound message.
     */
    public void deliverComplete(DeliveryToken token) {
        if (client != null) {
            // Delivery tokens have no size bound and never make the caller wait, unlike inbound
            // messages.
            pendingDeliveries.addElement(token);
            synchronized (this.workLock) {
                if (logger.isEnabled())
                    logger.logWithArgs((byte) 1, 715, new Object[]{token});
                this.workLock.notifyAll();
            }
        }
    }

    /**
     * @return The worker thread of the dispatcher.
     */
    protected Thread getWorkerThread() {
        return workerThread;
    }

    /**
     * Informs callback for inbound message arrival
     * @param ack The inbound message to be queued for delivery
     */
    public void messageArrived(MqttPublishRequest ack) {
        if (client != null) {
            synchronized (this.flowLock) {
                if (!this.quiescing) {
                    // This is a single wait, not a loop. After waking, the message is appended
                    // even if the queue is still at the limit.
                    if (pendingMessages.size() >= MqttCallbackDispatcher.maxQueueSize) {
                        try {
                            logger.logPlain((byte) 1, 709);
                            // Woken by the worker after each pass of its loop, or by quiesce().
                            this.flowLock.wait();
                        } catch (InterruptedException ex) {
                        }
                    }
                }
            }
            // Rechecked after the wait, so a message that arrived while quiesce() ran is dropped.
            if (!this.quiescing) {
                pendingMessages.addElement(ack);
                synchronized (this.workLock) {
                    logger.logPlain((byte) 1, 710);
                    this.workLock.notifyAll();
                }
            }
        }
    }
    
    public void ping() {
        // The local copy keeps a concurrent setClient(null) from landing between the null check
        // and the call.
        MqttClientComms c = client;
        if(c != null) {
            c.sendPing();
        }
    }

    /**
     * Stops accepting further inbound messages and waits once for the
     * message currently being handled, if any.
     */    
    public void quiesce() {
        // Set before the notify, so a producer woken in messageArrived sees it and drops its
        // message.
        this.quiescing = true;
        synchronized (this.flowLock) {
            logger.logPlain((byte) 1, 711);
            this.flowLock.notifyAll();
        }
        
        synchronized (this.flowLock) {
            // Waits once. The worker notifies flowLock at the end of every pass, which covers the
            // message in progress.
            if (this.handlingMessage) {
                try {
                    logger.logPlain((byte) 1, 712);
                    this.flowLock.wait();
                } catch (InterruptedException ex) {
                }
            }
        }
    }
    
    /**
     * Sets the MqttClientComms reference, which receives the dispatched callbacks.
     * @param client The client that callbacks are delivered to.
     */
    public void setClient(MqttClientComms client) {
        this.client = client;
    }

    /**
     * Starts the worker thread.
     */
    public void start() {
        // Calling this while already running does nothing. A restart also leaves quiescing mode.
        if (!this.running) {
            running = true;
            this.quiescing = false;
            workerThread = new Thread(this, "Micro Client Callback");
            workerThread.start();
        }
    }

    /**
     * Stops the worker thread.
     */
    public void stop() {
        if (this.running) {
            logger.logPlain((byte) 1, 700);
            // The worker calling stop() on itself must not wait, because only the worker notifies
            // stopLock.
            if (!Thread.currentThread().equals(this.workerThread)) {
                try {
                    // stopLock is held before the worker is woken. The worker's final notify on
                    // stopLock therefore blocks until this thread is already waiting.
                    synchronized (stopLock) {
                        running = false;
                        // Notify the run thread that it may need to stop
                        synchronized (this.workLock) {
                            logger.logPlain((byte) 1, 701);
                            this.workLock.notifyAll();
                        }
                        logger.logPlain((byte) 1, 702);
                        stopLock.wait();
                    }
                } catch (InterruptedException ex) {
                }
            } else {
                running = false;
            }
            logger.logPlain((byte) 1, 703);
        }
    }

    /**
     * Main runner of the worker thread.
     */
    @Override
    public void run() {
        while (running) {
            try {
                // if message/delivery is available then process it
                // otherwise wait for an incoming message or delivery
                synchronized (this.workLock) {
                    // The check runs under workLock, and producers add to a queue before taking
                    // workLock to notify. A wakeup cannot fall between this check and the wait.
                    if (running && pendingMessages.isEmpty() && pendingDeliveries.isEmpty()) {
                        logger.logPlain((byte) 1, 704);
                        this.workLock.wait();
                    }
                }
            } catch (InterruptedException ex) {
            }

            // Rechecked after waking, so stop() ends the loop without handling anything more.
            if (running) {
                // Check deliveryTokens to see if there are async deliveryComplete callbacks to be done
                if (!this.pendingDeliveries.isEmpty() && client != null) {
                    DeliveryToken token = (DeliveryToken) this.pendingDeliveries.elementAt(0);
                    this.pendingDeliveries.removeElementAt(0);
                    if (logger.isEnabled())
                        logger.logWithArgs((byte) 1, 705, new Object[]{token});
                    client.deliveryComplete(token);
                }

                if (!this.pendingMessages.isEmpty()) {
                    // After quiesce(), every queued message is discarded undelivered.
                    if (this.quiescing) {
                        this.pendingMessages.clear();
                    } else {
                        // While disconnected, the message stays queued and is tried again on the
                        // next pass.
                        if (clientState.isConnected()) {
                            handlingMessage = true;
                            MqttPublishRequest ack = (MqttPublishRequest) this.pendingMessages.elementAt(0);
                            this.pendingMessages.removeElementAt(0);
                            deliverIncoming(ack);
                            handlingMessage = false;
                        }
                    }
                }
            }
            // After every pass, this wakes producers blocked on a full queue and any quiesce()
            // waiting for the current message.
            synchronized (this.flowLock) {
                logger.logPlain((byte) 1, 706);
                this.flowLock.notifyAll();
            }
        }
        // Process to here as we are stopping the run thread
        pendingMessages.clear();
        // Releases a stop() call waiting in another thread.
        synchronized (this.stopLock) {
            logger.logPlain((byte) 1, 707);
            stopLock.notifyAll();
        }
    }
}
