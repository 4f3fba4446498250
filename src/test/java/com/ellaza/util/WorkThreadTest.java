/*
 * Drives a WorkThread subclass through daemon start, pause, restart, shutdown and interrupt. It
 * counts work calls to see when the loop runs or stops.
 */
package com.ellaza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class WorkThreadTest {

	/**
	 * Overrides each hook to record that it ran. The flags are volatile because the worker thread
	 * sets them and the test thread reads them.
	 */
	static class Worker extends WorkThread {
		Thread hook;
		final AtomicInteger works = new AtomicInteger();
		volatile boolean before, after, finished;

		/**
		 * Keeps the shutdown hook instead of registering it, so the test can run it by hand.
		 */
		protected void addShutdownHooker(Thread thread) {
			hook = thread;
		}

		protected void beforeWork() {
			before = true;
		}

		protected void afterWork() {
			after = true;
		}

		public void work() throws InterruptedException {
			works.incrementAndGet();
			sleep(5);
		}

		protected void doFinal() {
			finished = true;
		}
	}

	/**
	 * Polls every 10 ms for up to 200 rounds, about 2 s, until the count exceeds the given value.
	 */
	private static void waitForMoreWork(Worker worker, int than) throws InterruptedException {
		for (int i = 0; i < 200 && worker.works.get() <= than; i++)
			Thread.sleep(10);
		assertTrue(worker.works.get() > than);
	}

	@Test
	public void pausesRestartsAndShutsDownThenRunsItsFinalStep() throws Exception {
		Worker worker = new Worker();
		worker.startDaemon();
		assertTrue(worker.isDaemon());
		waitForMoreWork(worker, 0);
		assertTrue(worker.before);

		worker.pause();
		// The first wait lets any work call already in progress finish; the count must then stay
		// still over the second wait.
		Thread.sleep(300);
		int paused = worker.works.get();
		Thread.sleep(300);
		assertEquals(paused, worker.works.get());
		assertTrue(worker.toString().contains("Pause = true"));

		worker.restart();
		waitForMoreWork(worker, paused);

		worker.shutdown();
		worker.join(2000);
		assertFalse(worker.isAlive());
		assertTrue(worker.after);
		assertTrue(worker.toString().contains("Shutdown = true"));

		worker.hook.run();
		assertTrue(worker.finished);
	}

	@Test
	public void anInterruptEndsTheWork() throws Exception {
		Worker worker = new Worker();
		worker.startDaemon();
		waitForMoreWork(worker, 0);
		// An interrupt alone, without shutdown, must end the loop, and afterWork must still run.
		worker.interrupt();
		worker.join(2000);
		assertFalse(worker.isAlive());
		assertTrue(worker.after);
	}
}
