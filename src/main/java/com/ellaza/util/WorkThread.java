/*
 * Base for a looping worker: run calls beforeWork, then work repeatedly, then afterWork. pause,
 * restart and shutdown set volatile flags that the loop reads between calls. Each constructor
 * registers a JVM shutdown hook that calls doFinal.
 */
package com.ellaza.util;

public abstract class WorkThread extends Thread 
{
	private volatile boolean pause;
	private volatile boolean shutdown;
	
	public WorkThread()
	{
		super();
		addShutdownHooker(new Thread(){
			public void run()
			{
				doFinal();
			}
		});
	}
	
	public WorkThread(String workerName) 
	{
		super(workerName);
		addShutdownHooker(new Thread(){
			public void run()
			{
				doFinal();
			}
		});
	}
	
	public boolean isPause()
	{
		return pause;
	}
	
	/**
	 * Calls beforeWork, then work again and again, idling while paused, until shutdown or an
	 * interrupt ends the loop; afterWork comes last.
	 */
	public void run()
	{
		beforeWork();
		try
		{
			while (!isShutdown())
			{
				// While paused the loop polls every 100 ms instead of calling work.
				if (isPause())
					sleep(100);
				else
					work();
			}
		}
		catch (InterruptedException e)
		{
		}
		// Reached after shutdown or an interrupt, so afterWork runs on both paths.
		afterWork();
	}

	protected abstract void beforeWork();
	protected abstract void afterWork();
	public abstract void work() throws InterruptedException;
	
	public void startDaemon()
	{
		setDaemon(true);
		start();
	}
	
	/**
	 * Only clears the pause flag; it does not start a thread that has ended.
	 */
	public synchronized void restart()
	{
		pause = false;
	}

	public synchronized void pause()
	{
		pause = true;
	}
	
	public synchronized void shutdown()
	{
		// Setting pause as well means isPause reports true after shutdown.
		pause();
		shutdown = true;
	}
	
	public boolean isShutdown()
	{
		return shutdown;
	}
	
	protected void doFinal()
	{
		
	}
	
	protected void addShutdownHooker(Thread thread)
	{
		Runtime.getRuntime().addShutdownHook(thread);
	}
	
	public String toString()
	{
		return "WorkThread " + getName() + " [Pause = " + isPause() + " | Shutdown = " + isShutdown() + " | Interrupt = " + isInterrupted() + " | Alive = " + isAlive() + " | Daemon = " + isDaemon() + "]";
	}
}
