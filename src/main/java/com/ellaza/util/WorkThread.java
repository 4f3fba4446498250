package com.ellaza.util;

public abstract class WorkThread extends Thread 
{
	private boolean pause;
	private boolean shutdown;
	
	public WorkThread()
	{
		super();
		// Every instance registers its own JVM shutdown hook that runs doFinal at exit; the hook
		// keeps this thread reachable until then.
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
	 * Does nothing; a subclass must override run to drive work().
	 */
	public void run()
	{
	}

	protected abstract void beforeWork();
	protected abstract void afterWork();
	public abstract void work() throws InterruptedException;
	
	public void startDaemon()
	{
		// Must come before start(), since Thread rejects setDaemon on a started thread.
		setDaemon(true);
		start();
	}
	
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
