/*
 * Reads and writes per-picture label rows in tb_smart_album_pic_label, where each row ties a
 * picture id (pid) to a label with a score, a source and a visible flag. Count, list and delete
 * methods build their WHERE text by string concatenation: labels are quoted with single quotes
 * doubled, and scores and ids are appended directly. The SQL then runs through DBManager on the
 * database named by getDatabaseName. Batch inserts and visibility updates each run inside one
 * transaction, with endTransaction in a finally block, and every cursor or statement opened is
 * closed in a finally block. Each method first offers the call to the static IpChange hook and
 * returns the hook's result when it supports that method's key.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import android.content.ContentValues;
import android.database.Cursor;

import com.alibaba.bee.DBManager;
import com.alibaba.bee.DatabaseUtils;
import com.alibaba.bee.SQLiteStatement;
import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.laiwang.photokit.ai.db.entry.SmartAlbumPicLabelEntry;
import com.alibaba.laiwang.photokit.ai.model.SmartAlbumPicLabelModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SmartAlbumPicLabelDao extends SmartAlbumDaoBase {
   private static transient IpChange $ipChange;

   /**
    * Counts distinct pictures among visible rows, optionally limited to the given labels and to
    * scores above minScore. For example, labels [cat, dog] with minScore 0.5 give the selection
    * "label in ('cat','dog' )  AND visible=1 AND score>0.5".
    */
   public int countPicsByLabel(float minScore, List<String> labels) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1412484848")) {
         Object[] args = new Object[]{this, minScore, labels};
         return (Integer) change.ipc$dispatch("1412484848", args);
      } else {
         StringBuilder builder = new StringBuilder();
         if (!CollectionUtils.isEmpty(labels)) {
            builder.append("label");
            builder.append(" in (");

            for (String label : labels) {
               builder.append("'");
               // Doubling quotes keeps a label such as cat's inside its literal as 'cat''s'. A
               // null label becomes the quoted text null through String.valueOf.
               builder.append(String.valueOf(label).replace("'", "''"));
               builder.append("'");
               builder.append(",");
            }

            // Drops the comma left after the last label.
            builder.setLength(builder.length() - 1);
            builder.append(" ) ");
            builder.append(" AND ");
         }

         builder.append("visible");
         builder.append("=");
         builder.append(1);
         // A minScore of 0 or below adds no score condition, so rows of any score are counted.
         if (minScore > 0.0F) {
            builder.append(" AND ");
            builder.append("score");
            builder.append(">");
            builder.append(minScore);
         }

         String selection = builder.toString();
         Cursor cursor = null;
         int count = 0;

         try {
            cursor = DBManager.getInstance().query(this.getDatabaseName(), SmartAlbumPicLabelEntry.class, false, "tb_smart_album_pic_label", new String[]{" count(distinct pid) as cnt "}, selection, (String[]) null, (String) null, (String) null, (String) null, (String) null);
            if (cursor != null) {
               // The aggregate yields one row, so the loop ends holding its count; count stays 0
               // if the cursor is null or has no rows.
               while (cursor.moveToNext()) {
                  count = cursor.getInt(0);
               }

               cursor.close();
            }
         } finally {
            if (cursor != null) {
               cursor.close();
            }

         }

         return count;
      }
   }

   /**
    * Deletes every label row for the given pictures, whatever the source, by passing null sources.
    */
   public int deleteByPids(List<Long> pids) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1387972126")) {
         Object[] args = new Object[]{this, pids};
         return (Integer) change.ipc$dispatch("-1387972126", args);
      } else {
         return this.deleteByPidsAndSources(pids, (List<Integer>) null);
      }
   }

   /**
    * Example: pids [101, 205] with sources [2] build "pid in (101,205) AND source in (2)". Empty
    * or missing sources add no source condition, and an empty pid list returns 0 without touching
    * the database. Otherwise it returns whatever DBManager.delete reports.
    */
   public int deleteByPidsAndSources(List<Long> pids, List<Integer> sources) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1329072339")) {
         Object[] args = new Object[]{this, pids, sources};
         return (Integer) change.ipc$dispatch("1329072339", args);
      } else if (CollectionUtils.isEmpty(pids)) {
         return 0;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("pid").append(" in (");

         for (Long pid : pids) {
            // Ids are appended as numbers, so no quoting is involved.
            builder.append(pid).append(",");
         }

         builder.setLength(builder.length() - 1);
         builder.append(")");
         if (!CollectionUtils.isEmpty(sources)) {
            builder.append(" AND ");
            builder.append("source").append(" in (");

            for (Integer source : sources) {
               builder.append(source).append(",");
            }

            builder.setLength(builder.length() - 1);
            builder.append(")");
         }

         String dbName = this.getDatabaseName();
         return DBManager.getInstance().delete(dbName, SmartAlbumPicLabelEntry.class, "tb_smart_album_pic_label", builder.toString(), (String[]) null);
      }
   }

   /**
    * Returns the distinct labels of rows scoring above minScore, in cursor order and without
    * filtering on visibility. The list is empty if nothing matches or the cursor is null.
    */
   public List<String> queryLabels(float minScore) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-20495583")) {
         Object[] args = new Object[]{this, minScore};
         return (List<String>) change.ipc$dispatch("-20495583", args);
      } else {
         List<String> labels = new ArrayList<>();
         Cursor cursor = null;

         try {
            cursor = DBManager.getInstance().query(this.getDatabaseName(), SmartAlbumPicLabelEntry.class, true, "tb_smart_album_pic_label", new String[]{"label"}, StringUtils.buildCondition("score", ">", String.valueOf(minScore)), (String[]) null, (String) null, (String) null, (String) null, (String) null);
            if (cursor != null) {
               while (cursor.moveToNext()) {
                  labels.add(cursor.getString(0));
               }
            }
         } finally {
            if (cursor != null) {
               cursor.close();
            }

         }

         return labels;
      }
   }

   /**
    * One row per source and visibility, with its distinct picture count. The selection is empty
    * when labels are empty and minScore is 0 or less. Unlike countPicsByLabel, this query does
    * not filter on visibility.
    */
   public List<Map<String, String>> queryLabelSourceCounts(float minScore, List<String> labels) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1687677311")) {
         Object[] args = new Object[]{this, minScore, labels};
         return (List<Map<String, String>>) change.ipc$dispatch("-1687677311", args);
      } else {
         StringBuilder builder = new StringBuilder();
         if (!CollectionUtils.isEmpty(labels)) {
            builder.append("label");
            builder.append(" in (");

            for (String label : labels) {
               builder.append("'");
               builder.append(String.valueOf(label).replace("'", "''"));
               builder.append("'");
               builder.append(",");
            }

            builder.setLength(builder.length() - 1);
            builder.append(" ) ");
         }

         // The AND is added only when a label condition comes before it, so a score-only filter
         // starts directly with score.
         if (minScore > 0.0F) {
            if (builder.length() > 0) {
               builder.append(" AND ");
            }

            builder.append("score");
            builder.append(">");
            builder.append(minScore);
         }

         String selection = builder.toString();
         Cursor cursor = null;

         try {
            cursor = DBManager.getInstance().query(this.getDatabaseName(), SmartAlbumPicLabelEntry.class, false, "tb_smart_album_pic_label", new String[]{"source", "visible", " count(distinct pid) as cnt "}, selection, (String[]) null, "source,visible", (String) null, (String) null, (String) null);
            // Mapping happens inside the try, before the finally block closes the cursor.
            return CursorMapper.mapCursor(cursor);
         } finally {
            if (cursor != null) {
               cursor.close();
            }

         }
      }
   }

   /**
    * For each label, returns its highest score among visible rows above minScore, its count of
    * distinct pictures, and the pid of the visible row holding that top score. Inner query A
    * groups by label. The LEFT JOIN with B, which holds all visible rows, matches on equal score
    * and label, so a top score shared by two pictures yields two models with the same count.
    * Unlike countPicsByLabel, the score condition applies even when minScore is 0 or below.
    */
   public List<SmartAlbumPicLabelModel> queryLabelCounts(float minScore, List<String> labels) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1995827963")) {
         Object[] args = new Object[]{this, minScore, labels};
         return (List<SmartAlbumPicLabelModel>) change.ipc$dispatch("1995827963", args);
      } else {
         List<SmartAlbumPicLabelModel> models = new ArrayList<>();
         StringBuilder builder = new StringBuilder();
         // Columns are aliased to pid, score, label and cnt; the space in " cnt" is only
         // whitespace in the SQL, so the column is still found as cnt below.
         builder.append(" SELECT ").append("B.").append("pid").append(" AS ").append("pid").append(",").append("A.").append("score").append(" AS ").append("score").append(",").append("A.").append("label").append(" AS ").append("label").append(",").append("A.cnt").append(" AS ").append(" cnt").append(" FROM ( ").append("SELECT ").append("label").append(", MAX(").append("score").append(") AS ").append("score").append(", COUNT(DISTINCT ").append("pid").append(") AS cnt").append(" FROM ").append("tb_smart_album_pic_label").append(" WHERE ").append("score").append(" > ").append(minScore).append(" AND ").append("visible").append(" = ").append(1);
         if (!CollectionUtils.isEmpty(labels)) {
            builder.append(" AND ");
            builder.append("label").append(" in (");

            for (String label : labels) {
               builder.append("'");
               builder.append(String.valueOf(label).replace("'", "''"));
               builder.append("'");
               builder.append(",");
            }

            builder.setLength(builder.length() - 1);
            builder.append(" ) ");
         }

         // B is not filtered by minScore or labels; only the join on A's score and label narrows
         // it.
         builder.append(" GROUP BY ").append("label").append(" )A ").append(" LEFT JOIN ( ").append("SELECT ").append("score").append(",").append("pid").append(",").append("label").append(" FROM ").append("tb_smart_album_pic_label").append(" WHERE ").append("visible").append(" = ").append(1).append(" ORDER BY ").append("pid").append(" DESC ").append(" )B ON A.").append("score").append("=B.").append("score").append(" AND ").append("A.").append("label").append(" = ").append("B.").append("label");
         Cursor cursor = null;

         try {
            cursor = DBManager.getInstance().queryRaw(this.getDatabaseName(), (String) null, builder.toString(), (String[]) null);
            if (cursor != null) {
               while (cursor.moveToNext()) {
                  SmartAlbumPicLabelEntry entry = new SmartAlbumPicLabelEntry();
                  entry.fillWithCursor(cursor);
                  int countIndex = cursor.getColumnIndex("cnt");
                  int picCount;
                  // A missing cnt column gives a count of 0 instead of an error.
                  if (countIndex >= 0) {
                     picCount = cursor.getInt(countIndex);
                  } else {
                     picCount = 0;
                  }

                  SmartAlbumPicLabelModel model = SmartAlbumPicLabelModel.fromEntry(entry);
                  model.setPicCount(picCount);
                  models.add(model);
               }
            }
         } finally {
            if (cursor != null) {
               cursor.close();
            }
         }

         return models;
      }
   }

   /**
    * Same as queryLabelCounts with no label filter, so it covers every label above minScore.
    */
   public List<SmartAlbumPicLabelModel> queryLabelCountsAbove(float minScore) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-1174257140")) {
         Object[] args = new Object[]{this, minScore};
         return (List<SmartAlbumPicLabelModel>) change.ipc$dispatch("-1174257140", args);
      } else {
         return this.queryLabelCounts(minScore, (List<String>) null);
      }
   }

   /**
    * Inserts each model within one transaction, reusing one compiled statement, and returns how
    * many inserts reported a positive row id. Null models, and models that toEntry turns into
    * null, are skipped and not counted.
    */
   public int insertLabels(List<SmartAlbumPicLabelModel> models) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-696192222")) {
         Object[] args = new Object[]{this, models};
         return (Integer) change.ipc$dispatch("-696192222", args);
      } else if (CollectionUtils.isEmpty(models)) {
         return 0;
      } else {
         String dbName = this.getDatabaseName();
         SQLiteStatement statement = null;
         String insertSql = DatabaseUtils.getInsertWithOnConflict(SmartAlbumPicLabelEntry.class, "tb_smart_album_pic_label", 5);
         // The transaction begins before the try, so endTransaction in finally runs whatever
         // happens inside.
         DBManager.getInstance().beginTransaction(dbName);

         int inserted = 0;
         try {
            statement = DBManager.getInstance().compileStatement(dbName, SmartAlbumPicLabelEntry.class, insertSql);

            for (SmartAlbumPicLabelModel model : models) {
               if (model == null) {
                  continue;
               }

               BaseTableEntry entry = SmartAlbumPicLabelModel.toEntry(model);
               if (entry == null) {
                  continue;
               }

               entry.bindArgs(statement);
               if (statement.executeInsert() > 0L) {
                  ++inserted;
               }

               // Bindings are cleared so that values from one model do not carry into the next run
               // of the reused statement.
               statement.clearBindings();
            }

            // Reached only if every iteration completes; an exception skips it, so endTransaction
            // runs without the success mark.
            DBManager.getInstance().setTransactionSuccessful(dbName);
         } finally {
            if (statement != null) {
               statement.close();
            }

            DBManager.getInstance().endTransaction(dbName);
         }

         return inserted;
      }
   }

   /**
    * Sets the visible column of rows matching each model's pid, label and label source, all in one
    * transaction. The result counts models whose update touched at least one row, not total rows.
    * Null models and models with a pic id of 0 or below are skipped.
    */
   public int updateVisibility(List<SmartAlbumPicLabelModel> models) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1664987836")) {
         Object[] args = new Object[]{this, models};
         return (Integer) change.ipc$dispatch("1664987836", args);
      } else if (CollectionUtils.isEmpty(models)) {
         return 0;
      } else {
         String dbName = this.getDatabaseName();
         DBManager.getInstance().beginTransaction(dbName);

         int updated;
         try {
            updated = 0;
            Iterator<SmartAlbumPicLabelModel> iterator = models.iterator();

            while (iterator.hasNext()) {
               SmartAlbumPicLabelModel model = iterator.next();
               if (model != null && model.getPicId() > 0L) {
                  ContentValues values = new ContentValues();
                  values.put("visible", model.isVisible());
                  DBManager manager = DBManager.getInstance();
                  // The three placeholders take, in order, the pic id, the label and the label
                  // source, all passed as strings.
                  int rows = manager.update(dbName, SmartAlbumPicLabelEntry.class, "tb_smart_album_pic_label", values, StringUtils.buildCondition(new String[]{"pid", "=? AND ", "label", "=? AND ", "source", "=?"}), new String[]{String.valueOf(model.getPicId()), model.getLabel(), String.valueOf(model.getLabelSource())});
                  if (rows > 0) {
                     ++updated;
                  }
               }
            }

            DBManager.getInstance().setTransactionSuccessful(dbName);
         } finally {
            DBManager.getInstance().endTransaction(dbName);
         }

         return updated;
      }
   }
}
