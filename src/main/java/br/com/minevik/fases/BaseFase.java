/*
 * Describes one level: subclasses must supply the target answer, move count, board grid and
 * element size, and may override the defaults for time, starting value, effects, background and
 * hint. A level's number comes from the digits in its class name, and the next level is found by
 * building a class name from that number.
 */
package br.com.minevik.fases;

import android.app.Activity;

import br.com.minevik.effects.Effect;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

abstract public class BaseFase {
	public int getTime() {
		return 0;
	}
	public int initValue() {
		return 0;
	}
	abstract public int answer();
	abstract public int numberOfMoves();	
	abstract public int[][] getTabuleiro();
	abstract public float elementSize();
	public List<IEntityModifier> getEntModifierEffect() {
		// null means the level has no entity modifier effects.
		return null;
	}
	public Effect getEffect() {
		return null;
	}
	
	public String getBackground() {
		return "bgChalkBoard.png";
	}
	
	public String hint(Activity act) {
		return "STUB!";
	}
	
	/**
	 * Keeps only the digits of the simple class name, so "Fase23" gives 23. A class name with no
	 * digits makes parseInt throw.
	 */
	public int getId() {
		String nome = this.getClass().getSimpleName();
		nome = nome.replaceAll("[\\D]", "");
		return Integer.parseInt(nome);
	}
	
	public BaseFase getNextFase() {
		int id = this.getId() + 1;
		int tamanhoPacote = 10;
		// Levels are grouped ten per package. Id 10 gives ceil(1.0) = 1, so level1.Fase10; id 11
		// gives ceil(1.1) = 2, so level2.Fase11.
		String pacote = String.valueOf((int)Math.ceil(id / (tamanhoPacote * 1.0)));
		
		try {
			// Any reflection failure returns null, including when no class exists for the next id,
			// so null means no next level could be loaded.
			return (BaseFase) Class.forName("br.com.minevik.fases.level" + pacote + ".Fase" + id).newInstance();
		} catch (InstantiationException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
	
	public List<HintPair> getSteps() {
		return new ArrayList<HintPair>();
	}
}
